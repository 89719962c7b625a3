/*
 * Singleton c_2 function that casts its input to d.ac and returns its c field, boxed if primitive.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class StatusCodeGetter implements c_2 {
   private static final StatusCodeGetter INSTANCE = new StatusCodeGetter();

   @Override
   public final Object a(Object input) {
      return ((d.ac)input).c;
   }

   private StatusCodeGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }
}
