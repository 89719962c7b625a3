package com.telvovia.stbemu.updates.adapter;

import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the store and the updater (Recorder) on an UpdatesAdapter from the providers it was built
 * with.
 */
public final class UpdatesAdapterInjector implements MembersInjector<UpdatesAdapter> {
  private final Provider<EntityStore> repositoryProvider;

  private final Provider<Recorder> recorderProvider;

  private UpdatesAdapterInjector(Provider<EntityStore> repositoryProvider,
      Provider<Recorder> recorderProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is accepted here
    // and fails later in injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
  }

  public static MembersInjector<UpdatesAdapter> create(Provider<EntityStore> repositoryProvider,
      Provider<Recorder> recorderProvider) {
    return new UpdatesAdapterInjector(repositoryProvider, recorderProvider);
  }

  @Override
  public void injectMembers(UpdatesAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injection, so whether adapters share one store and
    // updater depends on how the providers are scoped.
    instance.repository = repositoryProvider.get();
    instance.recorder = recorderProvider.get();
  }
}
