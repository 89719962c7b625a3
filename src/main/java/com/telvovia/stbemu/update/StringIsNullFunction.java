/*
 * Stateless singleton whose a method returns a boxed Boolean telling whether its argument is null;
 * a non-null argument that is not a String throws ClassCastException.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;

final class StringIsNullFunction implements c_2 {
    private static final StringIsNullFunction INSTANCE = new StringIsNullFunction();

    @Override
    public final Object a(Object value) {
        return (String)value == null;
    }

    private StringIsNullFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
