/*
 * Holds a String and, on a(target), passes it to the target, which must be a b_2.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.b_2;

final class StringValueSetter implements b_2 {

    private final String value;

    @Override
    public void a(Object target) {
        ((b_2) target).a(value);
    }

    StringValueSetter(String value) {
        this.value = value;
    }
}
