/*
 * Error callback for the update check. For any error it shows the generic error text as the check
 * button's summary and refreshes the last-check summary.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import com.ok2.store.is.the.best.R;
import io.reactivex.functions.Consumer;

final class UpdateCheckObserver implements Consumer {

  private final UpdateSettingsFragment fragment;
  private final Preference preference;

  UpdateCheckObserver(UpdateSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  @Override
  public void accept(Object err) throws Exception {
    preference.setSummary(fragment.getString(R.string.msg_error));
    fragment.updateLastCheckSummary();
  }
}
