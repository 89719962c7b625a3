/*
 * Singleton c_2 function that casts its input to XhrBridge.ResponseHolder and delegates to
 * XhrBridge.getResponseBody, returning whatever that produces.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class ResponseTextGetter implements c_2 {
   private static final ResponseTextGetter INSTANCE = new ResponseTextGetter();

   private ResponseTextGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object a(Object input) {
      return XhrBridge.getResponseBody((XhrBridge.ResponseHolder)input);
   }
}
