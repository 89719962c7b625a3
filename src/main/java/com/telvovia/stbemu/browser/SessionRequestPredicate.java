/*
 * Stateless singleton e_2 predicate whose a method casts its argument to okhttp3.Headers and
 * returns XhrBridge.hasResponseHeaders for it.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.e_2;

final class SessionRequestPredicate implements e_2 {

    private static final SessionRequestPredicate INSTANCE = new SessionRequestPredicate();

    public static e_2 getInstance() {
        return INSTANCE;
    }

    private SessionRequestPredicate() {

    }

    @Override
    public final boolean a(Object obj) {
        return XhrBridge.hasResponseHeaders((okhttp3.Headers) obj);
    }
}
