package com.telvovia.stbemu.gui.activities.fragments;

import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets settingsManager and mDataManager on a RestoreSettingsFragment from the providers it was
 * built with.
 */
public final class RestoreSettingsFragmentInjector implements MembersInjector<RestoreSettingsFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<EntityStore> dataManagerProvider;

  private RestoreSettingsFragmentInjector(Provider<SettingsManager> settingsManagerProvider,
      Provider<EntityStore> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, on
    // the first injectMembers.
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RestoreSettingsFragment> create(
      Provider<SettingsManager> settingsManagerProvider, Provider<EntityStore> dataManagerProvider) {
    return new RestoreSettingsFragmentInjector(settingsManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RestoreSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; DaggerAppComponent passes cached ones, so every fragment
    // gets the same instances.
    instance.settingsManager = settingsManagerProvider.get();
    instance.mDataManager = dataManagerProvider.get();
  }
}
