/*
 * Dagger members injector for ProfileSettingsFragment that sets its settings manager, media source
 * and entity store fields from three providers.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<ProfileSettingsFragment> {

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MediaSource> mediaSourceProvider;

  private final Provider<EntityStore> storeProvider;

  @Override
  public final void injectMembers(ProfileSettingsFragment instance) {
    // A null target throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in this order with one provider call each, so if a provider throws,
    // the later fields are left unset.
    instance.settingsManager = settingsManagerProvider.get();
    instance.mediaSource = mediaSourceProvider.get();
    instance.entityStore = storeProvider.get();
  }

  private SettingsMembersInjector(Provider<SettingsManager> settingsManagerProvider, Provider<MediaSource> mediaSourceProvider, Provider<EntityStore> storeProvider) {
    // The assertions run only when enabled; otherwise a null provider appears as a
    // NullPointerException at the first injectMembers call.
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert mediaSourceProvider != null;
    this.mediaSourceProvider = mediaSourceProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static MembersInjector<ProfileSettingsFragment> create(Provider<SettingsManager> settingsManagerProvider, Provider<MediaSource> mediaSourceProvider, Provider<EntityStore> storeProvider) {
    return new com.telvovia.stbemu.prefs.fragments.SettingsMembersInjector(settingsManagerProvider, mediaSourceProvider, storeProvider);
  }
}
