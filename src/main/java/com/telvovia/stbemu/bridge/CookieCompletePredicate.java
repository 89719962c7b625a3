/*
 * Stateless singleton filter for CookieBridge.setCookie that accepts a cookie only when its fields
 * c and a are both non-null.
 */
package com.telvovia.stbemu.bridge;

import d.l;

final class CookieCompletePredicate implements com.b.a.a.e_2 {

    private static final CookieCompletePredicate INSTANCE = new CookieCompletePredicate();

    private CookieCompletePredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object cookie) {
        return ((l) cookie).c != null && ((l) cookie).a != null;
    }
}
