package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import java.io.File;

/**
 * Alternate per-file click listener that forwards the stored file and preference to openFolder
 * instead of chooseTimeshiftFolder.
 */
final class FilePreferenceAltClickListener implements Preference.OnPreferenceClickListener {

    private final ProfileSettingsFragment fragment;
    private final File file;
    private final Preference preference;

    private FilePreferenceAltClickListener(ProfileSettingsFragment fragment, File file, Preference preference) {
        this.fragment = fragment;
        this.file = file;
        this.preference = preference;
    }

    public static Preference.OnPreferenceClickListener create(ProfileSettingsFragment fragment, File file, Preference preference) {
        return new FilePreferenceAltClickListener(fragment, file, preference);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return ProfileSettingsFragment.openFolder(fragment, file, this.preference);
    }

}
