/*
 * Dagger factory that passes a Context and a DeviceState to the static
 * AppModule.provideViewFactory and throws NullPointerException if that returns null.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirmwareEventSource built by AppModule.provideViewFactory from a Context and a
 * DeviceState, each pulled fresh from its provider on every get().
 */
public final class SettingsFactory implements Factory<FirmwareEventSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceState> settingsProvider;

  private SettingsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceState> settingsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirmwareEventSource get() {
    // contextProvider.get() runs before settingsProvider.get(), following Java's left-to-right
    // argument order.
    return Preconditions.checkNotNull(
        AppModule.provideViewFactory(contextProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static Factory<FirmwareEventSource> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceState> settingsProvider) {
    return new SettingsFactory(module, contextProvider, settingsProvider);
  }
}
