/*
 * Dagger members injector that fills AudioLanguageActionProvider.store from a MediaSource provider
 * each time injectMembers is called.
 */
package com.telvovia.stbemu.gui.menu;


import com.telvovia.stbemu.player.api.MediaSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioLanguageActionProviderMembersInjector implements MembersInjector<AudioLanguageActionProvider> {

  private final Provider<MediaSource> storeProvider;

  public static MembersInjector<AudioLanguageActionProvider> create(final Provider<MediaSource> storeProvider) {
    return new AudioLanguageActionProviderMembersInjector(storeProvider);
  }

  @Override
  public final void injectMembers(final AudioLanguageActionProvider instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = this.storeProvider.get();
  }

  private AudioLanguageActionProviderMembersInjector(final Provider<MediaSource> storeProvider) {
    // Java asserts run only with assertions enabled, so this null check may be skipped.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }
}
