package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import com.ok2.store.is.the.best.R;

final class UpdateCheckObserver implements b.b.d.e_2 {

  private final UpdateSettingsFragment fragment;
  private final Preference preference;

  UpdateCheckObserver(UpdateSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  @Override
  public void a(Object err) throws Exception {
    preference.setSummary(fragment.getString(R.string.msg_error));
    fragment.updateLastCheckSummary();
  }
}
