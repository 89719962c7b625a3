/*
 * Dagger factory for FirmwareState whose get calls AppModule.provideLogger, so each call returns a
 * new DurationParser. A null result would throw NullPointerException with this message.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.crypto.FirmwareState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<FirmwareState> {
  private final AppModule module;

  @Override
  public final FirmwareState get() {
    return Preconditions.checkNotNull(AppModule.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private LoggerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FirmwareState> create(AppModule module) {
    return new LoggerFactory(module);
  }
}
