/*
 * Stateless singleton mapping step that returns its String argument reversed and passes null
 * through as null; other types throw ClassCastException.
 */
package com.telvovia.stbemu.security;

final class StringReverser implements com.b.a.a.c_2 {

    private static final StringReverser INSTANCE = new StringReverser();

    @Override
    public final Object a(Object t) {
        return reverseString((String) t);
    }

    private StringReverser() {
    }

    static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    private String reverseString(String s) {
        if (s == null) {
            return null;
        } else {
            // StringBuilder.reverse keeps surrogate pairs intact; 'abc' becomes 'cba'.
            return new StringBuilder(s).reverse().toString();
        }
    }
}
