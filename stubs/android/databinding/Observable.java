package android.databinding;

/**
 * Stand-in for the data-binding runtime's {@code android.databinding.Observable} (the runtime library
 * is not served): an object whose property changes a binding can listen to.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told of each change; {@code propertyId} 0 means that all properties may have changed. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
