/*
 * Dagger factory that builds a fresh Retrofit-backed AppUpdateService through NetworkModule on
 * every get(), throwing NullPointerException on null; DaggerAppComponent leaves it uncached and
 * passes it only to UpdateTaskFactory.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.services.AppUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateServiceFactory implements Factory<AppUpdateService> {
  private final NetworkModule module;

  private UpdateServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateService get() {
    return Preconditions.checkNotNull(
        NetworkModule.createUpdateService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateService> create(NetworkModule module) {
    return new UpdateServiceFactory(module);
  }
}
