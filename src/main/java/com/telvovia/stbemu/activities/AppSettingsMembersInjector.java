/*
 * Fills the settingsManager field of an AppSettings instance from a stored Provider. create builds
 * the injector, and each injectMembers call asks the provider once for the value to assign.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.security.SettingsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppSettingsMembersInjector implements MembersInjector<AppSettings> {
  private final Provider<SettingsManager> settingsProvider;

  @Override
  public final void injectMembers(AppSettings instance) {
    // A null target is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsManager = settingsProvider.get();
  }

  private AppSettingsMembersInjector(Provider<SettingsManager> settingsProvider) {
    // This check runs only when Java assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AppSettings> create(
      Provider<SettingsManager> settingsProvider) {
      return new AppSettingsMembersInjector(settingsProvider);
  }
}
