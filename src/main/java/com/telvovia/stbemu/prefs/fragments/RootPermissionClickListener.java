/*
 * Click listener that passes its fragment to a static ProfileSettingsFragment handler and returns
 * that handler's result as whether the click was consumed.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

final class RootPermissionClickListener implements Preference.OnPreferenceClickListener {

  private final ProfileSettingsFragment fragment;

  private RootPermissionClickListener(ProfileSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Preference.OnPreferenceClickListener create(ProfileSettingsFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.RootPermissionClickListener(fragment);
  }

  @Override
  public final boolean onPreferenceClick(Preference pref) {
    return ProfileSettingsFragment.onRootPermissionClick(fragment);
  }
}
