/*
 * Dagger factory that creates a new InjectableBase on each get(); DaggerAppComponent wraps it in
 * DoubleCheck, so the component keeps the first one and hands it to BootReceiver injection.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.notification.InjectableBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<InjectableBase> {
  private final EmptyModule module;

  private HelperFactory(EmptyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InjectableBase get() {
    return Preconditions.checkNotNull(
        new InjectableBase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InjectableBase> create(EmptyModule module) {
    return new HelperFactory(module);
  }
}
