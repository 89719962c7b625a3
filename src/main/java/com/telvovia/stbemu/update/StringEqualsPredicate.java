/*
 * Holds an expected string; a casts its argument to String and returns whether it equals that
 * string, throwing NullPointerException if the argument is null.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.e_2;

public final class StringEqualsPredicate implements e_2 {
    private final String expected;

    @Override
    public final boolean a(Object value) {
        return ((String)value).equals(this.expected);
    }

    public StringEqualsPredicate(String str) {
        super();
        this.expected = str;
    }
}
