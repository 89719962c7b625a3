/*
 * Stateless singleton RxJava Consumer that logs each received Throwable as a Timber warning with
 * its stack trace; every input must be a Throwable.
 */
package com.telvovia.stbemu.browser;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogConsumer implements Consumer {
   private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

   private ErrorLogConsumer() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object input) {
      Timber.w((Throwable)input);
   }
}
