/*
 * Stateless singleton c_2 whose a method casts its argument to String and returns
 * XhrBridge.responseTypeOf for it.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class StringToBridgeFunction implements c_2 {

    private static final StringToBridgeFunction INSTANCE = new StringToBridgeFunction();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private StringToBridgeFunction() {

    }

    @Override
    public final Object a(Object obj) {
        return XhrBridge.responseTypeOf((String) obj);
    }
}
