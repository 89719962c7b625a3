package com.app.databinding;

import android.databinding.Observable;
import android.databinding.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.gui.fragments.viewmodel.ObservableSpanCountViewModel;

/**
 * Stands for the binding the data-binding compiler generates for layout fragment_screen_buttons
 * (written by hand: the compiler is not run here). It holds the views the code reads (the toolbar,
 * the content layout and the button grid) and the variable viewModel, whose spanCount is the
 * number of columns of the button grid.
 */
public class FragmentScreenButtonsBinding extends k {

    public final ToolbarLayoutBinding toolbarLayout;
    public final FrameLayout contentLayout;
    public final GridLayout buttonsLayout;

    public ObservableSpanCountViewModel viewModel;

    /**
     * One callback watches both the spanCount field and the model itself, so a change to either
     * re-runs executeBindings.
     */
    private final Observable.OnPropertyChangedCallback spanCountCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    protected FragmentScreenButtonsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
        this.contentLayout = (FrameLayout) root.findViewById(R.id.content_layout);
        this.buttonsLayout = (GridLayout) root.findViewById(R.id.buttons_layout);
    }

    public static FragmentScreenButtonsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return inflate(inflater, root, false);
    }

    public static FragmentScreenButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new FragmentScreenButtonsBinding(null, inflater.inflate(R.layout.fragment_screen_buttons, root, attachToRoot));
    }

    public void setViewModel(ObservableSpanCountViewModel viewModel) {
        // The callback is detached from the old model before the new one is stored, so a replaced
        // model no longer changes this grid.
        if (this.viewModel != null) {
            this.viewModel.spanCount.removeOnPropertyChangedCallback(spanCountCallback);
            this.viewModel.removeOnPropertyChangedCallback(spanCountCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.spanCount.addOnPropertyChangedCallback(spanCountCallback);
            viewModel.addOnPropertyChangedCallback(spanCountCallback);
        }
        // This also runs when the model is null. executeBindings then returns without touching the
        // grid.
        executeBindings();
    }

    public ObservableSpanCountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Applies the view model: spanCount columns (a value below 1 leaves the grid as it is).
     */
    protected void executeBindings() {
        final ObservableSpanCountViewModel model = this.viewModel;
        final Integer spanCount = model == null ? null : model.spanCount.get();
        // Null, zero or negative counts return here, and so does a count equal to the current one.
        // For example, spanCount 3 on a 3-column grid does nothing.
        if (spanCount == null || spanCount < 1 || spanCount == buttonsLayout.getColumnCount()) {
            return;
        }
        // Views may only be changed on the main thread. From any other thread the whole method is
        // posted, and it reads the model again when it runs, so the latest value wins.
        if (buttonsLayout.getContext().getMainLooper().getThread() == Thread.currentThread()) {
            buttonsLayout.setColumnCount(spanCount);
        } else {
            buttonsLayout.post(this::executeBindings);
        }
    }

    /** unbind: stops listening to the view model. */
    @Override
    public void d() {
        // Clearing the model detaches the callback from both the field and the model.
        setViewModel(null);
    }
}
