package com.telvovia.stbemu.prefs.fragments;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards any click to the fragment's selectProfile hook; the clicked
 * button index is ignored.
 */
final class ActionClickListener implements DialogInterface.OnClickListener {

    private final ProfileSettingsFragment fragment;

    private ActionClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(ProfileSettingsFragment fragment) {
        return new ActionClickListener(fragment);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProfileSettingsFragment.selectProfile(fragment);
    }

}
