package com.ui.binding;

import android.databinding.Observable;
import android.databinding.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenViewModel;

/**
 * Stands for the binding the data-binding compiler generates for layout splash_screen, under the
 * custom class name the layout gives it (written by hand: the compiler is not run here). The
 * variable viewModel drives the splash: visible shows or hides splashLayout, progress fills the bar
 * (0..10), message is the text under it. It follows the view model's fields and its property
 * notifications (7 is visible).
 */
public class SplashScreenBinding extends k {

    public final FrameLayout splashLayout;
    public final ProgressBar splashProgress;
    public final TextView splashMessage;

    public SplashScreenViewModel viewModel;

    /**
     * One callback serves all four observables, and any property change reruns every binding.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    protected SplashScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // The layout's root view is itself the FrameLayout, so a different root type would fail
        // this cast.
        this.splashLayout = (FrameLayout) root;
        this.splashProgress = (ProgressBar) root.findViewById(R.id.splash_progress);
        this.splashMessage = (TextView) root.findViewById(R.id.splash_message);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return inflate(inflater, root, false);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed.
        return new SplashScreenBinding(null, inflater.inflate(R.layout.splash_screen, root, attachToRoot));
    }

    public void setViewModel(SplashScreenViewModel viewModel) {
        // The callback is removed from the old model first so its changes no longer rebind these
        // views.
        if (this.viewModel != null) {
            listen(this.viewModel, false);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            listen(viewModel, true);
        }
        // This runs even for a null model; executeBindings then returns early and leaves the views
        // as they were.
        executeBindings();
    }

    public SplashScreenViewModel getViewModel() {
        return viewModel;
    }

    private void listen(SplashScreenViewModel model, boolean on) {
        // This covers the model itself and its three fields. Removing uses the same set, so every
        // callback added here is taken off again.
        final Observable[] observables = {model, model.message, model.progress, model.visible};
        for (Observable observable : observables) {
            if (on) {
                observable.addOnPropertyChangedCallback(callback);
            } else {
                observable.removeOnPropertyChangedCallback(callback);
            }
        }
    }

    /**
     * Applies the view model to the views, on the UI thread.
     */
    protected void executeBindings() {
        // Property changes can arrive on any thread, but views may only be touched on the main
        // thread, so the call is posted there.
        if (splashLayout.getContext().getMainLooper().getThread() != Thread.currentThread()) {
            splashLayout.post(this::executeBindings);
            return;
        }
        final SplashScreenViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        // A null visible hides the layout.
        splashLayout.setVisibility(Boolean.TRUE.equals(model.visible.get()) ? View.VISIBLE : View.GONE);
        final Integer progress = model.progress.get();
        // A null progress shows an empty bar.
        splashProgress.setProgress(progress == null ? 0 : progress);
        splashMessage.setText(model.message.get());
    }

    /** unbind: stops listening to the view model. */
    @Override
    public void d() {
        // Clearing the model removes the callbacks, so the model no longer holds on to this
        // binding.
        setViewModel(null);
    }
}
