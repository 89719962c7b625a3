package com.telvovia.stbemu.gui.menu;

import a.a_2;

import com.telvovia.stbemu.player.api.MediaSource;

/**
 * Sets the media source on an AudioLanguageActionProvider from its provider.
 */
public final class AudioLanguageActionProviderMembersInjector implements a_2<AudioLanguageActionProvider> {

  private final javax.a.a_2<MediaSource> storeProvider;

  public static a_2<AudioLanguageActionProvider> create(final javax.a.a_2<MediaSource> storeProvider) {
    return new AudioLanguageActionProviderMembersInjector(storeProvider);
  }

  @Override
  public final void a(final AudioLanguageActionProvider instance) {
    // Null instances are rejected; the provider is read again on every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = this.storeProvider.a();
  }

  private AudioLanguageActionProviderMembersInjector(final javax.a.a_2<MediaSource> storeProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }
}
