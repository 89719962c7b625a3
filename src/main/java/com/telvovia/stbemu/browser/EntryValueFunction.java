/*
 * Shared stateless singleton whose a method casts its argument to Map.Entry and returns the
 * entry's value, which may itself be null; other types throw ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

import java.util.Map;

final class EntryValueFunction implements c_2 {
    private static final EntryValueFunction instance;
    
    static {
        instance = new EntryValueFunction();
    }
    
    private EntryValueFunction() {
    }
    
    public static c_2 getInstance() {
        return EntryValueFunction.instance;
    }
    
    public final Object a(final Object o) {
        return ((Map.Entry)o).getValue();
    }
}
