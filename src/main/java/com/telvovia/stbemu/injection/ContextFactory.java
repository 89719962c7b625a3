/*
 * Dagger factory that serves the module's Application as the Context. It returns the same object
 * each time and throws NullPointerException with the given message if that object is null.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(this.module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
