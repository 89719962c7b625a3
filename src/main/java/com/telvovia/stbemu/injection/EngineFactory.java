/*
 * Dagger factory whose every get() calls the static AppModule.provideBootReceiver() and returns
 * its ChannelRepository, throwing NullPointerException on null; DaggerAppComponent wraps it in
 * DoubleCheck, caching the first result.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.device.api.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineFactory implements Factory<ChannelRepository> {
  private final AppModule module;

  private EngineFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelRepository get() {
    return Preconditions.checkNotNull(
        AppModule.provideBootReceiver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelRepository> create(AppModule module) {
    return new EngineFactory(module);
  }
}
