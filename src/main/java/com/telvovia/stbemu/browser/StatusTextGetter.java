/*
 * Singleton c_2 function that casts its input to d.ac and returns that object's d_4 field as is.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class StatusTextGetter implements c_2 {
   private static final StatusTextGetter INSTANCE = new StatusTextGetter();

   @Override
   public final Object a(Object input) {
      return ((d.ac)input).d_4;
   }

   private StatusTextGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }
}
