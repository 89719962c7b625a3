/*
 * Shared RxJava 2 error consumer that logs each Throwable through Timber at error level.
 */
package com.telvovia.stbemu.activities;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class RxErrorConsumer implements Consumer {
  private static final RxErrorConsumer INSTANCE = new RxErrorConsumer();

  private RxErrorConsumer() {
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
