package com.telvovia.stbemu.prefs.fragments;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards any click to the fragment's access$2200 hook; the clicked
 * button index is ignored.
 */
final class ActionClickListener implements DialogInterface.OnClickListener {

    private final PreferencesFragment fragment;

    private ActionClickListener(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(PreferencesFragment fragment) {
        return new ActionClickListener(fragment);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PreferencesFragment.access$2200(fragment);
    }

}
