/*
 * Stateless singleton c_2 whose a method casts its argument to String and returns
 * XhrBridge.capitalizedHeaderName of it.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class StringLookupFunction implements c_2 {

    private static final StringLookupFunction INSTANCE = new StringLookupFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private StringLookupFunction() {

    }

    @Override
    public final Object a(Object obj) {
        return XhrBridge.capitalizedHeaderName((String) obj);
    }
}
