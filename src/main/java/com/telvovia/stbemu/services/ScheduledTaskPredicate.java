/*
 * Stateless shared singleton whose a(Object) casts its input to ScheduledTask and returns
 * TaskSchedulerService.isPresent for it, so the actual test lives in that service.
 */
package com.telvovia.stbemu.services;

/**
 * Predicate over scheduled tasks, delegating to {@link TaskSchedulerService}.
 */
final class ScheduledTaskPredicate implements com.b.a.a.e_2 {

  private static final ScheduledTaskPredicate INSTANCE =
      new ScheduledTaskPredicate();

  private ScheduledTaskPredicate() {}

  public static com.b.a.a.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean a(Object input) {
    return TaskSchedulerService.isPresent((ScheduledTask) input);
  }
}
