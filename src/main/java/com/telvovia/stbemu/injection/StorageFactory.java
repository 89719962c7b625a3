/*
 * Dagger factory for DeviceConfig. Each get asks its Context provider and passes the result to
 * AppModule.provideStorage, which returns a new NetworkInfoProvider.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import com.telvovia.stbemu.device.api.DeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<DeviceConfig> {
  private final AppModule module;

  private final Provider<Context> context;

  @Override
  public final DeviceConfig get() {
    // checkNotNull converts a null result into a NullPointerException with this message rather
    // than letting null reach the caller.
    return Preconditions.checkNotNull(AppModule.provideStorage(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private StorageFactory(AppModule module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  public static Factory<DeviceConfig> create(AppModule module,
      Provider<Context> context) {
    return new StorageFactory(module, context);
  }
}
