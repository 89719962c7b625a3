/*
 * Dagger factory for ContextHook. Each get calls AppModule.provideScheduler, which builds a new
 * RemoteControlManager, so callers never share an instance through this factory.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.player.ui.ContextHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<ContextHook> {
  private final AppModule module;

  @Override
  public final ContextHook get() {
    return Preconditions.checkNotNull(AppModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reached only through create.
   */
  private SchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ContextHook> create(AppModule module) {
    return new SchedulerFactory(module);
  }
}
