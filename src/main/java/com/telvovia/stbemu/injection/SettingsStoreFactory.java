/*
 * Dagger factory that serves the module's Dependencies object as an EntityStore, returning the
 * same object on every get.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.storage.EntityStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<EntityStore> {
  private final AppModule module;

  @Override
  public final EntityStore get() {
    // The null check runs before the cast, so a non-null object that is not an EntityStore throws
    // ClassCastException instead.
    return (EntityStore) Preconditions.checkNotNull(this.module.dependencies, "Cannot return null from a non-@Nullable @Provides method");
  }

  private SettingsStoreFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<EntityStore> create(AppModule module) {
    return new SettingsStoreFactory(module);
  }
}
