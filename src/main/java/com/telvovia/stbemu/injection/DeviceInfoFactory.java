/*
 * Dagger factory for DeviceEventSource. Each get pulls a Context and an AssetReader from its
 * providers and passes them to AppModule.provideDeviceInfo, which wraps them in a new
 * CommandRunner.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.system.impl.AssetReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceEventSource> {
  private final AppModule module;

  private final Provider<Context> context;

  private final Provider<AssetReader> fileSystemProvider;

  @Override
  public final DeviceEventSource get() {
    // The providers are asked on every call, so each result gets whatever Context and AssetReader
    // they hand out at that moment. A null result throws NullPointerException.
    return Preconditions.checkNotNull(AppModule.provideDeviceInfo(context.get(), fileSystemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeviceInfoFactory(AppModule module, Provider<Context> context,
      Provider<AssetReader> fileSystemProvider) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert fileSystemProvider != null;
    this.fileSystemProvider = fileSystemProvider;
  }

  public static Factory<DeviceEventSource> create(AppModule module, Provider<Context> context,
      Provider<AssetReader> fileSystemProvider) {
    return new DeviceInfoFactory(module, context, fileSystemProvider);
  }
}
