package com.telvovia.stbemu.gui.menu;

import a.a_2;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.storage.EntityStore;

/**
 * Sets the profile store, the profile and the media source on an AspectRatioActionProvider.
 */
public final class AspectRatioActionProviderMembersInjector implements a_2<AspectRatioActionProvider> {

  /**
   * Despite its name, this provider supplies the EntityStore assigned to profileStore.
   */
  private final javax.a.a_2<EntityStore> preferencesProvider;
  /**
   * Despite its name, this provider supplies the DBSettings assigned to profile.
   */
  private final javax.a.a_2<DBSettings> profileStoreProvider;
  private final javax.a.a_2<MediaSource> playerStoreProvider;

  public static a_2<AspectRatioActionProvider>
  create(final javax.a.a_2<EntityStore> preferencesProvider, final javax.a.a_2<DBSettings> profileStoreProvider,
              final javax.a.a_2<MediaSource> playerStoreProvider) {
    return new AspectRatioActionProviderMembersInjector(preferencesProvider, profileStoreProvider, playerStoreProvider);
  }

  @Override
  public final void a(final AspectRatioActionProvider instance) {
    // Null instances are rejected; each provider is read again on every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileStore = this.preferencesProvider.a();
    instance.profile = this.profileStoreProvider.a();
    instance.playerService = this.playerStoreProvider.a();
  }

  private AspectRatioActionProviderMembersInjector(final javax.a.a_2<EntityStore> preferencesProvider,
                                                   final javax.a.a_2<DBSettings> profileStoreProvider,
                                                   final javax.a.a_2<MediaSource> playerStoreProvider) {
    // Null providers are caught only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileStoreProvider != null;
    this.profileStoreProvider = profileStoreProvider;
    assert playerStoreProvider != null;
    this.playerStoreProvider = playerStoreProvider;
  }
}
