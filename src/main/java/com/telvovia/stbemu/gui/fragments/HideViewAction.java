/*
 * A single shared action that makes a given ViewGroup invisible while keeping its layout space;
 * TouchControlFragment applies it in onPaused.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.b_2;

final class HideViewAction implements b_2 {

    private static final HideViewAction instance = new HideViewAction();

    private HideViewAction() {
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public final void a(Object view) {
        ((ViewGroup) view).setVisibility(View.INVISIBLE);
    }
}
