/*
 * Singleton c_2 function that casts its input to d.ac and returns that object's f field, with no
 * conversion applied.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class ResponseHeadersGetter implements c_2 {
   private static final ResponseHeadersGetter INSTANCE = new ResponseHeadersGetter();

   @Override
   public final Object a(Object input) {
      return ((d.ac)input).f;
   }

   private ResponseHeadersGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }
}
