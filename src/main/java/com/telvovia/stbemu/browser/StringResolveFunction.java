/*
 * Stateless singleton c_2 whose a method casts its argument to String and returns
 * XhrBridge.withoutTrailingSlash of it.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class StringResolveFunction implements c_2 {

    private static final StringResolveFunction INSTANCE = new StringResolveFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private StringResolveFunction() {

    }

    @Override
    public final Object a(Object obj) {
        return XhrBridge.withoutTrailingSlash((String) obj);
    }
}
