/*
 * Shared RxJava 2 error consumer that logs each Throwable through Timber at error level.
 */
package com.telvovia.stbemu.activities;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class RxErrorLogConsumer implements Consumer {
  private static final RxErrorLogConsumer INSTANCE = new RxErrorLogConsumer();

  private RxErrorLogConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public final void accept(Object t) {
    // Values that are not a Throwable throw ClassCastException.
    Timber.e((Throwable) t);
  }
}
