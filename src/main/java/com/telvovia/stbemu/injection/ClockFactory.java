/*
 * Dagger factory that serves a FirmwareCache by calling AppModule.provideClock on each get. Two
 * get calls therefore return two distinct DigestHasher objects.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.crypto.FirmwareCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory implements Factory<FirmwareCache> {
  private final AppModule module;

  @Override
  public final FirmwareCache get() {
    return Preconditions.checkNotNull(AppModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ClockFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FirmwareCache> create(AppModule module) {
    return new ClockFactory(module);
  }
}
