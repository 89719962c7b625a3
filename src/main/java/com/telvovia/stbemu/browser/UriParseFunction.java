/*
 * Stateless singleton c_2 whose a method casts its argument to String and returns Uri.parse of it.
 */
package com.telvovia.stbemu.browser;

import android.net.Uri;

import com.b.a.a.c_2;

final class UriParseFunction implements c_2 {

    private static final UriParseFunction INSTANCE = new UriParseFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private UriParseFunction() {
    }

    @Override
    public final Object a(Object obj) {
        return Uri.parse((String) obj);
    }
}
