/*
 * Stateless singleton that CookieBridge.getCookie hands to the com.b.a chain; it returns the
 * cookie's toString text.
 */
package com.telvovia.stbemu.bridge;

import d.l;

final class CookieToStringFunction implements com.b.a.a.c_2 {

    private static final CookieToStringFunction INSTANCE = new CookieToStringFunction();

    private CookieToStringFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object cookie) {
        return ((l) cookie).toString();
    }
}
