/*
 * Stateless shared singleton whose a(Object) casts its argument to Profile and hands it to
 * TaskSchedulerService.saveTasks; any other type fails at the cast.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.database.Profile;

/**
 * Consumer passing a profile to {@link TaskSchedulerService}.
 */
final class DatabaseSaveConsumer implements com.b.a.a.b_2 {

  private static final DatabaseSaveConsumer INSTANCE =
      new DatabaseSaveConsumer();

  private DatabaseSaveConsumer() {}

  public static com.b.a.a.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void a(Object object) {
    TaskSchedulerService.saveTasks((Profile) object);
  }
}
