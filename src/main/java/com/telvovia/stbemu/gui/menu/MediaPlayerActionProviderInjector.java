/*
 * Dagger members injector that fills a MediaPlayerActionProvider's store field from a MediaSource
 * provider and its settings field from a SettingsManager provider. The constructor is private, so
 * instances come only from create. The two providers are kept and asked for a value again on every
 * injectMembers call.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.security.SettingsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaPlayerActionProviderInjector implements MembersInjector<MediaPlayerActionProvider> {
  private final Provider<MediaSource> playerControlProvider;

  private final Provider<SettingsManager> appContainerProvider;

  @Override
  public final void injectMembers(MediaPlayerActionProvider instance) {
    // A null target throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.store = playerControlProvider.get();
    instance.settings = appContainerProvider.get();
    
  }

  private MediaPlayerActionProviderInjector(
      Provider<MediaSource> playerControlProvider
      , Provider<SettingsManager> appContainerProvider
      ) {
    // These null checks are asserts, so they run only when assertions are enabled. Otherwise a
    // null provider is stored and fails later, in injectMembers.
    assert playerControlProvider != null;
    this.playerControlProvider = playerControlProvider;
    assert appContainerProvider != null;
    this.appContainerProvider = appContainerProvider;
  }

  public static MembersInjector<MediaPlayerActionProvider> create(
      Provider<MediaSource> playerControlProvider
      , Provider<SettingsManager> appContainerProvider
      ) {
    return new MediaPlayerActionProviderInjector(
        playerControlProvider
        , appContainerProvider
        );
  }
}
