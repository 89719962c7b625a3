/*
 * Dagger factory whose get() returns the ExtendedBrowserView from the static
 * AppModule.provideSettingsStore(), throwing NullPointerException on null; DaggerAppComponent
 * caches it for RemoteControlManager injection.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.player.ui.ExtendedBrowserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ExtendedBrowserView> {
  private final AppModule module;

  private RepositoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExtendedBrowserView get() {
    return Preconditions.checkNotNull(
        AppModule.provideSettingsStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtendedBrowserView> create(AppModule module) {
    return new RepositoryFactory(module);
  }
}
