/*
 * Dagger factory whose get() returns the ProfileInfo from the static
 * AppModule.provideDisplayFormatter(), throwing NullPointerException on null; DaggerAppComponent
 * caches it with DoubleCheck and injects it into MainActivity.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.upnp.api.ProfileInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerConfigFactory implements Factory<ProfileInfo> {
  private final AppModule module;

  private PlayerConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileInfo get() {
    return Preconditions.checkNotNull(
        AppModule.provideDisplayFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileInfo> create(AppModule module) {
    return new PlayerConfigFactory(module);
  }
}
