package com.telvovia.stbemu.services;

import com.telvovia.stbemu.storage.EntityStore;

public final class TaskSchedulerServiceInjector implements a.a_2 {

  @Override
  public final void a(Object instance) {
    TaskSchedulerService service = (TaskSchedulerService) instance;
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    service.repository = provider.a();
  }

  private final javax.a.a_2<EntityStore> provider;

  private TaskSchedulerServiceInjector(javax.a.a_2<EntityStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<TaskSchedulerService> create(javax.a.a_2<EntityStore> provider) {
    return new TaskSchedulerServiceInjector(provider);
  }
}
