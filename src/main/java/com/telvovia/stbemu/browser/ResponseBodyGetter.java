/*
 * Singleton c_2 function that casts its input to d.ac and returns that object's g field unchanged.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class ResponseBodyGetter implements c_2 {
   private static final ResponseBodyGetter INSTANCE = new ResponseBodyGetter();

   @Override
   public final Object a(Object input) {
      return ((d.ac)input).g;
   }

   private ResponseBodyGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }
}
