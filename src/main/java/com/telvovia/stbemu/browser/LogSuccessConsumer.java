/*
 * Stateless singleton RxJava Consumer that passes each received String to XhrBridge.logMessage;
 * any exception from that call propagates out of accept.
 */
package com.telvovia.stbemu.browser;

import io.reactivex.functions.Consumer;

final class LogSuccessConsumer implements Consumer {
   private static final LogSuccessConsumer INSTANCE = new LogSuccessConsumer();

   private LogSuccessConsumer() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object input) throws Exception {
      XhrBridge.logMessage((String)input);
   }
}
