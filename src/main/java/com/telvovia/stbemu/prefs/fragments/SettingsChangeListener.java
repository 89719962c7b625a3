/*
 * Change listener that ignores which preference changed and its value, and returns a static
 * ProfileSettingsFragment result that decides whether the framework stores the change.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {

  private final ProfileSettingsFragment fragment;

  private SettingsChangeListener(ProfileSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Preference.OnPreferenceChangeListener create(ProfileSettingsFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.SettingsChangeListener(fragment);
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object newValue) {
    return ProfileSettingsFragment.onSettingsChange();
  }
}
