/*
 * Dagger factory for ActivityHook. Each get calls AppModule.provideNotifier and so returns a fresh
 * MainActivityHolder, checked for null before it is handed out.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.player.ui.ActivityHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifierFactory implements Factory<ActivityHook> {
  private final AppModule module;

  @Override
  public final ActivityHook get() {
    return Preconditions.checkNotNull(AppModule.provideNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only create can call this private constructor.
   */
  private NotifierFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ActivityHook> create(AppModule module) {
    return new NotifierFactory(module);
  }
}
