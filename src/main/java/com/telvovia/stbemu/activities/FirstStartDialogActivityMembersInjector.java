/*
 * Assigns a SettingsManager from its Provider to the settingsManager field of a
 * FirstStartDialogActivity. create wraps the provider, and each injectMembers call asks it for a
 * value.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.security.SettingsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FirstStartDialogActivityMembersInjector implements MembersInjector<FirstStartDialogActivity> {
  private final Provider<SettingsManager> settingsProvider;

  @Override
  public final void injectMembers(FirstStartDialogActivity instance) {
    // Null targets fail fast with NullPointerException, so the provider is never called for them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsManager = settingsProvider.get();
  }

  private FirstStartDialogActivityMembersInjector(Provider<SettingsManager> settingsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<FirstStartDialogActivity> create(
      Provider<SettingsManager> settingsProvider) {
      return new FirstStartDialogActivityMembersInjector(settingsProvider);
  }
}
