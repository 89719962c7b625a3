/*
 * Dagger factory for DeviceState. Each get asks its Context provider and hands the Context to
 * AppModule.provideFileSystem, which returns a new AssetReader.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import com.telvovia.stbemu.device.api.DeviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileSystemFactory implements Factory<DeviceState> {
  private final AppModule module;

  private final Provider<Context> context;

  @Override
  public final DeviceState get() {
    return Preconditions.checkNotNull(AppModule.provideFileSystem(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts reject null arguments only when assertions are enabled. This constructor is
   * private, so create is the only entry point.
   */
  private FileSystemFactory(AppModule module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  public static Factory<DeviceState> create(AppModule module,
      Provider<Context> context) {
    return new FileSystemFactory(module, context);
  }
}
