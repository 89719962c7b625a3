/*
 * Stateless singleton mapper that lower-cases a String input with toLowerCase(), which uses the
 * default locale. Non-String input fails the cast.
 */
package com.telvovia.stbemu.tvhelper;

import com.b.a.a.c_2;

final class LowerCaseFunction implements c_2 {

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    private LowerCaseFunction() {
    }

    @Override
    public final Object a(Object input) {
        return ((String) input).toLowerCase();
    }
}
