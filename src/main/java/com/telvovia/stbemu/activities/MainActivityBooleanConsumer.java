/*
 * Shared stateless RxJava 2 consumer that hands each emitted Boolean to
 * MainActivity.onBooleanResult.
 */
package com.telvovia.stbemu.activities;

import io.reactivex.functions.Consumer;

final class MainActivityBooleanConsumer implements Consumer {
  private static final MainActivityBooleanConsumer INSTANCE = new MainActivityBooleanConsumer();

  private MainActivityBooleanConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public final void accept(Object t) throws Exception {
    // A non-Boolean value fails the cast; null passes through to the static method.
    MainActivity.onBooleanResult((Boolean) t);
  }
}
