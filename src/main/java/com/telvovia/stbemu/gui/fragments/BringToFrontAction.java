/*
 * A single shared action that, given a ViewGroup, raises it above its siblings and then gives it
 * focus; TouchControlFragment's onStopped applies it to its touch layout.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.ViewGroup;

import com.b.a.a.b_2;

final class BringToFrontAction implements b_2 {

    private static final BringToFrontAction instance = new BringToFrontAction();

    private BringToFrontAction() {

    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public final void a(Object view) {
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.bringToFront();
        viewGroup.requestFocus();
    }
}
