package com.telvovia.stbemu.browser;

import b.b.d.e_2;

final class LogSuccessConsumer implements e_2 {
   private static final LogSuccessConsumer INSTANCE = new LogSuccessConsumer();

   private LogSuccessConsumer() {
   }

   public static e_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final void a(Object input) throws Exception {
      XhrBridge.logMessage((String)input);
   }
}
