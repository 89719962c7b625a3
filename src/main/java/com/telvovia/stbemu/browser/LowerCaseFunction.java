/*
 * Stateless singleton c_2 whose a method casts its argument to String and returns toLowerCase() in
 * the default locale.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class LowerCaseFunction implements c_2 {

    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private LowerCaseFunction() {

    }

    @Override
    public final Object a(Object obj) {
        return ((String) obj).toLowerCase();
    }
}
