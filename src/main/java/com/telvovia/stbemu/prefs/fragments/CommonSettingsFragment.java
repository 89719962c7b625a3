/*
 * Shows the general settings screen and reacts to edits of its shared preferences. On creation it
 * loads the preference XML and hides both password entries. On releases older than Android N it
 * adjusts the picture-in-picture related options. It then enables or disables the keyboard
 * entries. While the fragment is resumed it routes keyboard, remote-control and language keys to
 * their handlers, and it notifies the activity after every change.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.ok2.store.is.the.best.R;

import timber.log.Timber;

public class CommonSettingsFragment extends PreferenceFragment implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * After any of its settings change, this is asked to update the remote-control service for the
   * current activity.
   */
  ContextHook remoteControl;

  EntityStore settings;

  public CommonSettingsFragment() {
    // Injection runs in the constructor, so both fields are already set when onCreate calls
    // settings.
    ComponentHolder.component.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.common_settings_fragment);
    settings.clearSession();

    Preference preference = findPreference("settings_password_protection");
    this.getPreferenceScreen().removePreference(preference);
    preference = findPreference("settings_password");
    this.getPreferenceScreen().removePreference(preference);

    // Picture-in-picture arrived in Android N, so below it the option is disabled. The
    // background-pause option then has its dependency cleared, so it no longer follows another
    // key's state.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      preference = findPreference("pip_mode_on_pause");
      preference.setEnabled(false);
      preference = findPreference("pause_media_in_background");
      preference.setDependency(null);
    }

    updateKeyboardPreferences();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    Timber.d("onSharedPreferenceChanged: %s", key);
    switch (key) {
      case "keyboard_type":
        updateKeyboardPreferences();
        break;
      case "rc_enabled":
        // The message follows the new value, and a missing key counts as on. The service update
        // runs in both cases.
        if (sharedPreferences.getBoolean("rc_enabled", true)) {
          DeviceUtils.showMessage(this.getActivity(),
              this.getString(R.string.starting_remote_control_service));
        } else {
          DeviceUtils.showMessage(this.getActivity(),
              this.getString(R.string.stopping_remote_control_service));
        }
        remoteControl.updateService(getActivity());
        break;
      case "rc_password":
      case "rc_device_name":
        DeviceUtils
            .showMessage(this.getActivity(), this.getString(R.string.restarting_remote_control_service));
        remoteControl.updateService(getActivity());
        break;
      case "app_language":
        DeviceUtils.applyLanguage();
        break;
      default:
        break;
    }

    // This runs for every key, including keys with no case above.
    DeviceUtils.notifySettingsChanged(this.getActivity());
  }

  private void updateKeyboardPreferences() {

    // Keyboard type 0 disables both keyboard options and any other value enables them. The value
    // is read from the settings manager, not from the changed preference.
    int keyboardType = SettingsManager.getInstance().settings.keyboard_type;
    Preference preference = findPreference("keyboard_languages");
    Preference preference2 = findPreference("keyboard_show_focus");
    if (keyboardType != 0) {
      preference.setEnabled(true);
      preference2.setEnabled(true);
    } else {
      preference.setEnabled(false);
      preference2.setEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Listening only between onResume and onPause stops a paused fragment from reacting to
    // changes. It also makes sure the fragment does not stay registered.
    android.content.SharedPreferences sp = getPreferenceScreen().getSharedPreferences();
    sp.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    android.content.SharedPreferences sp = getPreferenceScreen().getSharedPreferences();
    sp.unregisterOnSharedPreferenceChangeListener(this);
  }
}
