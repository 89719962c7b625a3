/*
 * Singleton c_2 function that turns an okhttp3 MediaType into its string form through toString,
 * parameters such as charset included.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class MediaTypeGetter implements c_2 {
   private static final MediaTypeGetter INSTANCE = new MediaTypeGetter();

   @Override
   public final Object a(Object input) {
      return ((okhttp3.MediaType)input).toString();
   }

   private MediaTypeGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }
}
