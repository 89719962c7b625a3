/*
 * Shared stateless singleton, built once in the static initializer, whose a method casts its
 * argument to a Charset and returns that charset's canonical name; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

import java.nio.charset.Charset;

final class CharsetNameFunction implements c_2 {
    private static final CharsetNameFunction instance;
    
    static {
        instance = new CharsetNameFunction();
    }
    
    private CharsetNameFunction() {
    }
    
    public static c_2 getInstance() {
        return CharsetNameFunction.instance;
    }
    
    public final Object a(final Object o) {
        return ((Charset) o).name();
    }
}
