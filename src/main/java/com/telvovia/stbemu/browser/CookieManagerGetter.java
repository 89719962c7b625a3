/*
 * Singleton c_2 function that casts its input to BrowserHost and returns its cookie manager; any
 * other input type throws ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class CookieManagerGetter implements c_2 {
   private static final CookieManagerGetter INSTANCE = new CookieManagerGetter();

   private CookieManagerGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object a(Object input) {
      return ((BrowserHost)input).getCookieManager();
   }
}
