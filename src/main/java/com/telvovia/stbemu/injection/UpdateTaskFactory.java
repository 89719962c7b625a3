/*
 * Dagger factory for Recorder. Each get pulls an AppUpdateService, an EntityStore and a DBSettings
 * from its three providers, in that order. It passes them to AppModule.provideUpdateTask, which
 * wraps them in a new AppUpdater.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateTaskFactory implements Factory<Recorder> {
  private final AppModule module;

  private final Provider<AppUpdateService> updateService;

  private final Provider<EntityStore> settingsStore;

  private final Provider<DBSettings> database;

  @Override
  public final Recorder get() {
    // The providers are queried on every call, so each AppUpdater gets the values they supply at
    // that moment. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideUpdateTask(updateService.get(), settingsStore.get(), database.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each provider is assert-checked only when assertions are enabled. create is the public way to
   * build one.
   */
  private UpdateTaskFactory(AppModule module,
      Provider<AppUpdateService> updateService,
      Provider<EntityStore> settingsStore,
      Provider<DBSettings> database) {
    assert module != null;
    this.module = module;
    assert updateService != null;
    this.updateService = updateService;
    assert settingsStore != null;
    this.settingsStore = settingsStore;
    assert database != null;
    this.database = database;
  }

  public static Factory<Recorder> create(AppModule module,
      Provider<AppUpdateService> updateService,
      Provider<EntityStore> settingsStore,
      Provider<DBSettings> database) {
    return new UpdateTaskFactory(module, updateService, settingsStore, database);
  }
}
