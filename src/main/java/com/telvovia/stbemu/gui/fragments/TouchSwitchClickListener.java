/*
 * Click listener that sets the host MainActivity to control mode 0; the cast throws if the
 * fragment's activity is not a MainActivity.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;

import com.telvovia.stbemu.activities.MainActivity;

final class TouchSwitchClickListener implements View.OnClickListener {

    private final TouchControlFragment fragment;

    TouchSwitchClickListener(TouchControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((MainActivity) fragment.getActivity()).setControlMode(0);
    }
}
