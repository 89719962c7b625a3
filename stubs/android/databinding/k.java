package android.databinding;

import android.view.View;

/**
 * Stand-in for the shrunk name of the data-binding runtime's {@code ViewDataBinding} (the runtime
 * library is not served): the base class of the app's layout bindings. Field {@code b} is the root
 * view ({@code getRoot()}), {@code d()} is {@code unbind()}. A binding that listens to its view
 * model overrides {@code d()} to stop listening.
 */
public abstract class k {

    /** The root view of the bound layout. */
    public final View b;

    protected k(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // Component and field count are dropped here; the library's binding keeps them.
        this.b = root;
    }

    /** unbind: the base binding holds no listener, so there is nothing to release here. */
    public void d() {
    }
}
