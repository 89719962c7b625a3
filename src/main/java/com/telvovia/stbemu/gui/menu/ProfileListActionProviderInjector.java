/*
 * Dagger members injector that fills four fields of a ProfileListActionProvider, each from its own
 * provider: profileDao from DBSettings, settings from SettingsManager, playerService from
 * EntityStore and profileManager from ActivityHook. Because the constructor is private, create is
 * the only way to build one. The providers are kept and queried again on every injectMembers call,
 * so whether targets share instances depends on how each provider is scoped.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileListActionProviderInjector implements MembersInjector<ProfileListActionProvider> {
  private final Provider<DBSettings> databaseProvider;

  private final Provider<SettingsManager> appContainerProvider;

  private final Provider<EntityStore> settingsStoreProvider;

  private final Provider<ActivityHook> notifierProvider;

  @Override
  public final void injectMembers(ProfileListActionProvider instance) {
    // Rejecting null first means no provider is touched by a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Fields are set in this order. If a provider throws, the fields before it stay set and the
    // rest keep their previous values.
    instance.profileDao = databaseProvider.get();
    instance.settings = appContainerProvider.get();
    instance.playerService = settingsStoreProvider.get();
    instance.profileManager = notifierProvider.get();
    
  }

  private ProfileListActionProviderInjector(
      Provider<DBSettings> databaseProvider
      , Provider<SettingsManager> appContainerProvider
      , Provider<EntityStore> settingsStoreProvider
      , Provider<ActivityHook> notifierProvider
      ) {
    // The null checks are asserts, active only when assertions are enabled.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<ProfileListActionProvider> create(
      Provider<DBSettings> databaseProvider
      , Provider<SettingsManager> appContainerProvider
      , Provider<EntityStore> settingsStoreProvider
      , Provider<ActivityHook> notifierProvider
      ) {
    return new ProfileListActionProviderInjector(
        databaseProvider
        , appContainerProvider
        , settingsStoreProvider
        , notifierProvider
        );
  }
}
