package android.databinding;

/**
 * Stand-in for the data-binding runtime's {@code DataBindingComponent} (the runtime library is not
 * served): the holder of custom binding adapters handed to a binding's constructor. The app has none.
 */
public interface DataBindingComponent {
}
