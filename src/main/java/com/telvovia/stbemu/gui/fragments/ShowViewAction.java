/*
 * A single shared action that makes a given ViewGroup visible; TouchControlFragment applies it in
 * onPlay.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;
import android.view.ViewGroup;

import com.b.a.a.b_2;

final class ShowViewAction implements b_2 {

    private static final ShowViewAction instance = new ShowViewAction();

    private ShowViewAction() {

    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public final void a(Object view) {
        ((ViewGroup) view).setVisibility(View.VISIBLE);
    }
}
