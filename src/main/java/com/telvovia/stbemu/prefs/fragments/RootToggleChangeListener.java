/*
 * Guards the root option in the update settings. Switching it on is allowed only when the device
 * is detected as rooted, and a message is shown in both cases.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.RootChecker;
import com.ok2.store.is.the.best.R;

final class RootToggleChangeListener implements Preference.OnPreferenceChangeListener {

  private final UpdateSettingsFragment fragment;

  private RootToggleChangeListener(UpdateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Preference.OnPreferenceChangeListener create(UpdateSettingsFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.RootToggleChangeListener(fragment);
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    // The new value must be a Boolean, as a checkbox or switch preference supplies; any other type
    // throws ClassCastException.
    boolean isNewValueTrue = (boolean) newValue;

    if (isNewValueTrue) {
      if (RootChecker.isDeviceRooted()) {
        DeviceUtils.showMessage(fragment.getActivity(),
                fragment.getString(R.string.root_available_message));
      } else {
        DeviceUtils.showMessage(fragment.getActivity(),
                fragment.getString(R.string.root_no_available_message));
        // Returning false rejects the change, so the toggle stays off. Switching the option off is
        // not checked and is always accepted.
        return false;
      }
    }
    return true;
  }
}
