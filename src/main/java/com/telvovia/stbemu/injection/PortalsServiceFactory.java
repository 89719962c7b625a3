/*
 * Dagger factory that builds a fresh Retrofit-backed AppPortalsService through NetworkModule on
 * every get(), throwing NullPointerException on null; DaggerAppComponent leaves it uncached, so
 * each get() made for ProviderListFragment injection makes another.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.services.AppPortalsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortalsServiceFactory implements Factory<AppPortalsService> {
  private final NetworkModule module;

  private PortalsServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPortalsService get() {
    return Preconditions.checkNotNull(
        NetworkModule.createPortalsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPortalsService> create(NetworkModule module) {
    return new PortalsServiceFactory(module);
  }
}
