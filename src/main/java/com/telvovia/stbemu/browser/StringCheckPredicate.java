/*
 * Stateless singleton e_2 predicate whose a method casts its argument to String and returns
 * XhrBridge.hasText for it.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.e_2;

final class StringCheckPredicate implements e_2 {

    private static final StringCheckPredicate INSTANCE = new StringCheckPredicate();

    public static e_2 getInstance() {
        return INSTANCE;
    }

    private StringCheckPredicate() {

    }


    @Override
    public final boolean a(Object obj) {
        return XhrBridge.hasText((String) obj);
    }
}
