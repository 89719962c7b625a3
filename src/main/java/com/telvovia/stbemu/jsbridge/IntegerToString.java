/*
 * Converts an Integer to its decimal text with String.valueOf, so 42 becomes "42". One stateless
 * instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

final class IntegerToString implements c_2 {
    private static final IntegerToString INSTANCE = new IntegerToString();

    private IntegerToString() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return String.valueOf((Integer) obj);
    }
}
