/*
 * Dagger factory for DBSettings that delegates each get to AppModule.provideDatabase, which reads
 * the settings field of SettingsManager.getInstance(). A null there becomes a NullPointerException
 * carrying this message.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.database.DBSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<DBSettings> {
  private final AppModule module;

  @Override
  public final DBSettings get() {
    return Preconditions.checkNotNull(AppModule.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DatabaseFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DBSettings> create(AppModule module) {
    return new DatabaseFactory(module);
  }
}
