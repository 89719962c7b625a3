/*
 * Shared stateless RxJava 1 callback that logs each Throwable it receives as an error through
 * Timber.
 */
package com.telvovia.stbemu.activities;

import rx.functions.Action1;
import timber.log.Timber;

final class ErrorLogSubscriber implements Action1 {
  private static final ErrorLogSubscriber INSTANCE = new ErrorLogSubscriber();

  private ErrorLogSubscriber() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void call(Object t) {
    // Any argument that is not a Throwable fails the cast with ClassCastException.
    Timber.e((Throwable) t);
  }
}
