/*
 * Stateless singleton whose a method casts its argument to UpdateEntry and returns its result
 * field; a null argument throws NullPointerException rather than returning null.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.update.model.UpdateEntry;

final class ResultFieldMapper implements c_2 {
    private static final ResultFieldMapper INSTANCE = new ResultFieldMapper();

    @Override
    public final Object a(Object entry) {
        return ((UpdateEntry)entry).result;
    }

    private ResultFieldMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
