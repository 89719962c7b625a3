/*
 * Stateless singleton c_2 whose a method casts its argument to ad and returns its contentType();
 * other argument types throw ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

import d.ad;

final class ContentTypeFunction implements c_2 {

    private static final ContentTypeFunction INSTANCE = new ContentTypeFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private ContentTypeFunction() {

    }


    @Override
    public final Object a(Object obj) {
        return ((ad) obj).contentType();
    }
}
