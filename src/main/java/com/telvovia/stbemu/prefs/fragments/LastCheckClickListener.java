/*
 * Opens the updates information screen when the last-check entry of the update settings is
 * clicked, starting it from the fragment's activity.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.preference.Preference;

import com.telvovia.stbemu.activities.UpdatesInfoActivity;

final class LastCheckClickListener implements Preference.OnPreferenceClickListener {

  private final UpdateSettingsFragment fragment;

  private LastCheckClickListener(UpdateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Preference.OnPreferenceClickListener create(UpdateSettingsFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.LastCheckClickListener(fragment);
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    Intent intent = new Intent(fragment.getActivity(), UpdatesInfoActivity.class);
    fragment.startActivity(intent);

    // Returning true marks the click as handled, so no default click action follows.
    return true;
  }
}
