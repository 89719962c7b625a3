package com.app.databinding;

import android.databinding.k;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ok2.store.is.the.best.R;

/**
 * Stands for the binding the data-binding compiler generates for layout toolbar_layout (written by
 * hand: the compiler is not run here): the toolbar of the on-screen remote, included in
 * fragment_screen_buttons as toolbar_layout.
 */
public class ToolbarLayoutBinding extends k {

    public final Toolbar toolbar;

    protected ToolbarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar is looked up from the view passed in, so bind expects the toolbar_layout
        // view itself.
        this.toolbar = (Toolbar) root.findViewById(R.id.toolbar);
    }

    /**
     * Binds an inflated toolbar_layout (the included root view).
     */
    public static ToolbarLayoutBinding bind(View view) {
        // No binding component is passed. The toolbar is null when the view has no R.id.toolbar.
        return new ToolbarLayoutBinding(null, view);
    }
}
