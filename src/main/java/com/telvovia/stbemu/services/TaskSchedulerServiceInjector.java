/*
 * Sets TaskSchedulerService.repository to the EntityStore returned by the provider on every
 * injectMembers call, and refuses a null target with NullPointerException.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskSchedulerServiceInjector implements MembersInjector {

  @Override
  public final void injectMembers(Object instance) {
    TaskSchedulerService service = (TaskSchedulerService) instance;
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs once per injection, so whether several services share one EntityStore
    // depends on how the provider is bound.
    service.repository = provider.get();
  }

  private final Provider<EntityStore> provider;

  private TaskSchedulerServiceInjector(Provider<EntityStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TaskSchedulerService> create(Provider<EntityStore> provider) {
    return new TaskSchedulerServiceInjector(provider);
  }
}
