/*
 * Observable state for the splash layout: an empty message, progress starting at minProgress (0)
 * and visibility starting false. Each value sits in an ObservableField that bound views can watch.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public final class SplashScreenViewModel extends BaseObservable {
    private final int minProgress;
    private final int maxProgress;

    public final ObservableField<String> message;
    public final ObservableField<Integer> progress;
    public final ObservableField<Boolean> visible;

    public SplashScreenViewModel() {
        minProgress = 0;
        maxProgress = 10;

        message = new ObservableField<>("");
        progress = new ObservableField<>(minProgress);
        visible = new ObservableField<>(false);
    }
}
