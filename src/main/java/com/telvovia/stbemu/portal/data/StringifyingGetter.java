/*
 * Wraps an f_2 and returns String.valueOf of its value, so null becomes "null".
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.f_2;

final class StringifyingGetter implements f_2 {

    private final f_2 source;

    @Override
    public Object a() {
        return String.valueOf(source.a());
    }

    StringifyingGetter(f_2 source) {
        this.source = source;
    }
}
