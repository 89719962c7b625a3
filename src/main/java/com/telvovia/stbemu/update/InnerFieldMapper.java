/*
 * Stateless singleton whose a method casts its argument to UpdateEntry.Detail and returns its
 * value field; any other argument type throws ClassCastException.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.update.model.UpdateEntry;

final class InnerFieldMapper implements c_2 {
    private static final InnerFieldMapper INSTANCE = new InnerFieldMapper();

    @Override
    public final Object a(Object detail) {
        return ((UpdateEntry.Detail)detail).value;
    }

    private InnerFieldMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
