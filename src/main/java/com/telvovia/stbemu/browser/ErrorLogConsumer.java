package com.telvovia.stbemu.browser;

import b.b.d.e_2;

import timber.log.Timber;

final class ErrorLogConsumer implements e_2 {
   private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

   private ErrorLogConsumer() {
   }

   public static e_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final void a(Object input) {
      Timber.w((Throwable)input);
   }
}
