/*
 * Shows the update settings screen, which is stored in its own shared-preferences file named
 * update_settings. On creation it fills the last-check, day and time summaries, then removes the
 * root and auto-update scheduling entries. It also connects the check button and the last-check
 * entry to their listeners. While resumed it refreshes the matching summaries whenever a
 * preference changes. After each check, the check listener and the error observer call
 * updateLastCheckSummary, which reads the injected update checker.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.format.DateFormat;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.security.SettingsManager;
import com.ok2.store.is.the.best.R;

import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class UpdateSettingsFragment extends PreferenceFragment implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  Recorder updateChecker;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes first so that updateChecker is set before updateLastCheckSummary reads it
    // below.
    ComponentHolder.component.inject(this);
    Timber.d("onCreate()");
    super.onCreate(savedInstanceState);


    // This must be set before the XML is loaded, so the preferences bind to the update_settings
    // file and not the default one.
    this.getPreferenceManager().setSharedPreferencesName("update_settings");
    this.addPreferencesFromResource(R.xml.update_settings_fragment);

    Preference lastCheckPreference = findPreference("last_check_timestamp");
    lastCheckPreference.setOnPreferenceClickListener(LastCheckClickListener.create(this));

    updateLastCheckSummary();

    // The summaries are filled before their entries are removed. After removal findPreference no
    // longer finds those keys, and the summary setters would throw NullPointerException.
    updateDaysSummary();
    updateTimeSummary();

    Preference preference = findPreference("use_root");
    this.getPreferenceScreen().removePreference(preference);

    preference = findPreference("auto_update_enabled");
    this.getPreferenceScreen().removePreference(preference);
    preference = findPreference("days_to_install");
    this.getPreferenceScreen().removePreference(preference);
    preference = findPreference("time_to_install");
    this.getPreferenceScreen().removePreference(preference);

    Preference checkPreference = findPreference("btn_check_updates");
    checkPreference.setOnPreferenceClickListener(CheckUpdatesClickListener.create(this, checkPreference));
  }

  /**
   * Builds the last-check summary from two values. The first is the stored last-check timestamp.
   * The second is either the checker's next check time or, when auto update is off, a next-start
   * message.
   */
  final void updateLastCheckSummary() {
    Calendar nextCheckCalendar = updateChecker.getNextCheckTime();
    Preference preference = findPreference("last_check_timestamp");
    // The calendar uses the configuration locale, and its time comes from the stored last-check
    // timestamp.
    Calendar lastCheckCalendar = Calendar.getInstance(getResources().getConfiguration().locale);
    lastCheckCalendar.setTimeInMillis(SettingsManager.getInstance().getUpdateSettings().last_check_timestamp);
    String lastCheckTimestamp = DateFormat.format("dd-MM-yyyy hh:mm:ss z", lastCheckCalendar).toString();

    String nextCheckTimestamp;
    // When auto update is off, the checker's next time is still fetched but is not shown.
    if (!SettingsManager.getInstance().getUpdateSettings().auto_update_enabled) {
      nextCheckTimestamp = getString(R.string.app_update_on_next_start_text);
    } else {
      nextCheckTimestamp = DateFormat.format("dd-MM-yyyy hh:mm:ss z", nextCheckCalendar)
              .toString();
    }

    preference.setSummary(String.format(getString(R.string.last_update_check_time_summary), lastCheckTimestamp,
        nextCheckTimestamp));

    // Once onCreate has removed use_root, this lookup returns null. The listener is therefore
    // attached only during the first call, which runs before the removal.
    preference = findPreference("use_root");

    if (preference != null) {
      preference.setOnPreferenceChangeListener(RootToggleChangeListener.create(this));
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Schedule keys refresh their own summary first and then the last-check line. Other keys are
    // only logged.
    switch (key) {
      case "auto_update_enabled":
        updateLastCheckSummary();
        break;
      case "days_to_install":
        updateDaysSummary();
        updateLastCheckSummary();
        break;
      case "time_to_install":
        updateTimeSummary();
        updateLastCheckSummary();
        break;
      default:
        Timber.d("Unknown key %s", key);
    }
  }

  private void updateDaysSummary() {
    Preference preference = findPreference("days_to_install");
    // The stored days are one colon-separated string, and each part is matched against the
    // day-values array. The entry at the same index is shown, so the entries array must not be
    // longer than the values array. For example, stored A:C with values A,B,C lists entries 0 and
    // 2, joined by commas in array order. Stored duplicates collapse into one entry, and unknown
    // parts are dropped.
    ArrayList<String> summaries = new ArrayList<>();
    // Update summary for the list of days to update
    String[] dayValues = SettingsManager.getInstance().getUpdateSettings().days_to_install
            .split(":");
    String[] daysOfWeekValues = getResources().getStringArray(R.array.days_of_week_values);
    String[] daysOfWeekEntries = getResources().getStringArray(R.array.days_of_week_entries);

    for (int i = 0; i < daysOfWeekEntries.length; i++) {
      for (String value : dayValues) {
        if (value.equals(daysOfWeekValues[i])) {
          summaries.add(daysOfWeekEntries[i]);
          break;
        }
      }
    }
    preference.setSummary(org.apache.commons.lang3.StringUtils.join(summaries, ", "));
  }

  private void updateTimeSummary() {
    Preference preference = findPreference("time_to_install");
    // Update summary for the selected update time
    preference.setSummary(SettingsManager.getInstance().getUpdateSettings().time_to_install);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registering only while resumed keeps summary updates limited to the time this screen is
    // visible.
    this.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(
        this);
  }

  @Override
  public void onPause() {
    // The listener is unregistered before super.onPause, the reverse of onResume, which registers
    // after super.onResume.
    this.getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
        this);
    super.onPause();
  }
}
