/*
 * Inflates the splash layout through SplashScreenBinding with a fresh SplashScreenViewModel. It
 * hides the splash by setting that model's visible field to false.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ui.binding.SplashScreenBinding;

import timber.log.Timber;

public class SplashScreenFragment extends BaseSplashFragment {

    private SplashScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("Creating splash screen");

        binding = SplashScreenBinding.inflate(inflater, container);
        // hide reads this model back through binding.viewModel. It must therefore be set here,
        // before onViewCreated, where the base class calls hide.
        binding.setViewModel(new SplashScreenViewModel());

        return binding.splashLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.d();
    }

    @Override
    public final void hide() {
        Timber.d("Hiding splash screen");

        SplashScreenViewModel model = binding.viewModel;
        model.visible.set(false);
        // notify bound views of the change
        model.notifyPropertyChanged(7);
    }
}
