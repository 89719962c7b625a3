package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import java.io.File;

/**
 * Per-file click listener; it keeps the preference it was built with and passes that, not the
 * clicked one, to chooseTimeshiftFolder.
 */
final class FilePreferenceClickListener implements Preference.OnPreferenceClickListener {

    private final ProfileSettingsFragment fragment;
    private final File file;
    private final Preference preference;

    private FilePreferenceClickListener(ProfileSettingsFragment fragment, File file, Preference preference) {
        this.fragment = fragment;
        this.file = file;
        this.preference = preference;
    }

    public static Preference.OnPreferenceClickListener create(ProfileSettingsFragment fragment, File file, Preference preference) {
        return new FilePreferenceClickListener(fragment, file, preference);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return ProfileSettingsFragment.chooseTimeshiftFolder(fragment, file, this.preference);
    }

}
