package com.telvovia.stbemu.browser;

import b.b.d.e_2;

final class ErrorLogConsumer implements e_2 {
   private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

   private ErrorLogConsumer() {
   }

   public static e_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final void a(Object input) {
      g.a.a_2.c((Throwable)input);
   }
}
