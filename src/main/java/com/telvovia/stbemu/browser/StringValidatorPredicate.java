package com.telvovia.stbemu.browser;

import com.b.a.a.e_2;

/**
 * Stateless singleton; applies the same test as StringFilterPredicate to String input.
 */
final class StringValidatorPredicate implements e_2 {

    private static final StringValidatorPredicate INSTANCE = new StringValidatorPredicate();

    public static e_2 getInstance() {
        return INSTANCE;
    }

    private StringValidatorPredicate() {

    }

    @Override
    public final boolean a(Object obj) {
        return XhrBridge.isNotCookieHeader((String) obj);
    }
}
