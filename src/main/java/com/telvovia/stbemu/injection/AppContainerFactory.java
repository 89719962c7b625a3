/*
 * Dagger factory that serves the SettingsManager held in the AppModule's container field,
 * returning the same object on every get.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.security.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContainerFactory implements Factory<SettingsManager> {
  private final AppModule module;

  @Override
  public final SettingsManager get() {
    // checkNotNull turns a null container, such as one passed to the AppModule constructor, into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.container, "Cannot return null from a non-@Nullable @Provides method");
  }

  private AppContainerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SettingsManager> create(AppModule module) {
    return new AppContainerFactory(module);
  }
}
