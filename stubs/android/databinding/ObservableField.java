package android.databinding;

/**
 * Stand-in for the data-binding runtime's {@code ObservableField} (the runtime library is not
 * served): one value whose changes are told to the bindings. {@code a(value)} is the shrunk name of
 * {@code set}.
 */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Sets the value and tells the callbacks if it changed. */
    public void set(T value) {
        T old = this.value;
        this.value = value;
        // Uses equals; the library compares references, so it also notifies for an equal new
        // object.
        if (old == null ? value != null : !old.equals(value)) {
            notifyChange();
        }
    }

    /** set */
    public final void a(T value) {
        set(value);
    }
}
