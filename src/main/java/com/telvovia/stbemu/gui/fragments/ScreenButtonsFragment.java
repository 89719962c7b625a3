/*
 * Button control fragment built on a generated data binding. onCreateView inflates the binding,
 * attaches a new view model and returns binding.b as the fragment view; the three base-class hooks
 * hand out the toolbar, view model and binding from it. The playback callbacks show or hide the
 * buttons layout, raise the view, or show the content layout.
 */
package com.telvovia.stbemu.gui.fragments;

import android.databinding.k;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.databinding.FragmentScreenButtonsBinding;
import com.telvovia.stbemu.gui.fragments.viewmodel.ObservableSpanCountViewModel;

import timber.log.Timber;

/**
 * Fragment with on-screen control buttons
 */
public class ScreenButtonsFragment extends BaseControlFragment {
    /**
     * Null until onCreateView runs; every hook and callback below dereferences it, so none may be
     * called before then.
     */
    private FragmentScreenButtonsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentScreenButtonsBinding.inflate(inflater, container);

        binding.setViewModel(new ObservableSpanCountViewModel(getContext()));
        binding.contentLayout.setPadding(0, 0, 0, 0);

        return binding.b;
    }

    @Override
    protected final void bindToolbar() {
        toolbar = binding.toolbarLayout.toolbar;
    }

    @Override
    protected final ObservableSpanCountViewModel getButtonMapper() {
        return binding.viewModel;
    }

    @Override
    protected final k getBinding() {
        return binding;
    }

    @Override
    public final void onPlay() {
        binding.buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPaused() {
        // INVISIBLE hides the buttons but keeps their space in the layout.
        binding.buttonsLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onStopped() {
        Timber.d("raise()");
        binding.b.bringToFront();
        binding.buttonsLayout.requestFocus();
    }

    @Override
    public final void onRelease() {
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
