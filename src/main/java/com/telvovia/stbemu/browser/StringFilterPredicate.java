/*
 * Stateless singleton e_2 predicate that casts its argument to String and returns
 * XhrBridge.isNotCookieHeader, the same test StringValidatorPredicate makes.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.e_2;

final class StringFilterPredicate implements e_2 {

    private static final StringFilterPredicate INSTANCE = new StringFilterPredicate();

    public static e_2 getInstance() {
        return INSTANCE;
    }

    private StringFilterPredicate() {

    }

    @Override
    public final boolean a(Object obj) {
        return XhrBridge.isNotCookieHeader((String) obj);
    }
}
