/*
 * Holds a data-binding view model that carries a Context and an observable span count, which
 * starts at 4 until something sets it.
 */
package com.telvovia.stbemu.gui.fragments.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public final class ObservableSpanCountViewModel extends BaseObservable {
    public final Context context;
    public final ObservableField<Integer> spanCount = new ObservableField<>(4);

    public ObservableSpanCountViewModel(Context context) {
        this.context = context;
    }
}
