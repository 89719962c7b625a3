/*
 * Change listener for profile settings that ignores both the preference and the new value and
 * leaves the accept-or-reject decision to a static method of ProfileSettingsFragment.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

final class PreferenceValueChangeListener implements Preference.OnPreferenceChangeListener {

  private final ProfileSettingsFragment fragment;

  private PreferenceValueChangeListener(ProfileSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Preference.OnPreferenceChangeListener create(ProfileSettingsFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.PreferenceValueChangeListener(fragment);
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object newValue) {
    // A false result makes the framework discard the new value instead of storing it.
    return ProfileSettingsFragment.onPreferenceValueChange();
  }
}
