/*
 * Singleton c_2 function that casts its input to d.l and returns its toString() result; other
 * input types throw ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class UrlToStringFunction implements c_2 {
   private static final UrlToStringFunction INSTANCE = new UrlToStringFunction();

   private UrlToStringFunction() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object a(Object input) {
      return ((d.l)input).toString();
   }
}
