/*
 * Dagger members injector that sets a SubtitleLanguageActionProvider's store field from a
 * MediaSource provider, which is queried anew on every injectMembers call. Instances come only
 * from create.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.player.api.MediaSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubtitleLanguageActionProviderInjector implements MembersInjector<SubtitleLanguageActionProvider> {
  private final Provider<MediaSource> playerControlProvider;

  @Override
  public final void injectMembers(SubtitleLanguageActionProvider instance) {
    // A null target throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.store = playerControlProvider.get();
    
  }

  private SubtitleLanguageActionProviderInjector(
      Provider<MediaSource> playerControlProvider
      ) {
    // This assert guards only when assertions are enabled.
    assert playerControlProvider != null;
    this.playerControlProvider = playerControlProvider;
  }

  public static MembersInjector<SubtitleLanguageActionProvider> create(
      Provider<MediaSource> playerControlProvider
      ) {
    return new SubtitleLanguageActionProviderInjector(
        playerControlProvider
        );
  }
}
