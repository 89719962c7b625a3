/*
 * Singleton c_2 function that casts its input to ad and returns that object's contentType()
 * result.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;
import d.ad;

final class ContentTypeGetter implements c_2 {
   private static final ContentTypeGetter INSTANCE = new ContentTypeGetter();

   private ContentTypeGetter() {
   }

   public static c_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object a(Object input) {
      return ((ad)input).contentType();
   }
}
