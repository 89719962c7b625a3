/*
 * Dagger members injector for AspectRatioActionProvider: it keeps one Provider per injected field
 * and, on injectMembers, calls get on each and stores the result on the instance.
 */
package com.telvovia.stbemu.gui.menu;


import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AspectRatioActionProviderMembersInjector implements MembersInjector<AspectRatioActionProvider> {

  /**
   * The mapping goes by type: this EntityStore provider fills profileStore, the DBSettings
   * provider fills profile, and the MediaSource provider fills playerService.
   */
  private final Provider<EntityStore> preferencesProvider;
  private final Provider<DBSettings> profileStoreProvider;
  private final Provider<MediaSource> playerStoreProvider;

  public static MembersInjector<AspectRatioActionProvider>
  create(final Provider<EntityStore> preferencesProvider, final Provider<DBSettings> profileStoreProvider,
              final Provider<MediaSource> playerStoreProvider) {
    return new AspectRatioActionProviderMembersInjector(preferencesProvider, profileStoreProvider, playerStoreProvider);
  }

  @Override
  public final void injectMembers(final AspectRatioActionProvider instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileStore = this.preferencesProvider.get();
    instance.profile = this.profileStoreProvider.get();
    instance.playerService = this.playerStoreProvider.get();
  }

  private AspectRatioActionProviderMembersInjector(final Provider<EntityStore> preferencesProvider,
                                                   final Provider<DBSettings> profileStoreProvider,
                                                   final Provider<MediaSource> playerStoreProvider) {
    // These checks run only when assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileStoreProvider != null;
    this.profileStoreProvider = profileStoreProvider;
    assert playerStoreProvider != null;
    this.playerStoreProvider = playerStoreProvider;
  }
}
