/*
 * Starts an update check when the check button is pressed and writes the outcome into that
 * button's summary. The check runs on the IO scheduler and its result comes back on the main
 * thread. On success the summary shows how many updates were found; errors go to
 * UpdateCheckObserver. Both paths refresh the owning fragment's last-check summary.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import com.ok2.store.is.the.best.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

final class CheckUpdatesClickListener implements Preference.OnPreferenceClickListener {

  private final UpdateSettingsFragment fragment;
  private final Preference checkPreference;

  private CheckUpdatesClickListener(UpdateSettingsFragment fragment, Preference checkPreference) {
    this.fragment = fragment;
    this.checkPreference = checkPreference;
  }

  public static Preference.OnPreferenceClickListener create(UpdateSettingsFragment fragment, Preference checkPreference) {
    return new com.telvovia.stbemu.prefs.fragments.CheckUpdatesClickListener(fragment, checkPreference);
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // This placeholder stays until one of the two callbacks replaces it.
    checkPreference.setSummary("...");

    fragment
            .updateChecker
            .checkForUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(rv -> {
                // getString throws IllegalStateException if the fragment has left its activity
                // before the result arrives, so that case is only logged. A null data list counts
                // as zero updates.
                try {
                  checkPreference.setSummary(String.format(
                      fragment.getString(R.string.app_update_new_updates_available_summary),
                      rv.data != null ? rv.data.size() : 0));
                  fragment.updateLastCheckSummary();
                } catch (IllegalStateException e) {
                  Timber.w(e);
                }
              },
              new com.telvovia.stbemu.prefs.fragments.UpdateCheckObserver(fragment, checkPreference));
    // Returning true marks the click as handled.
    return true;
  }

}
