/*
 * Shared stateless singleton whose a method casts its argument to d.l and returns its toString
 * text; other types throw ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class ObjectToStringFunction implements c_2 {
    private static final ObjectToStringFunction instance;
    
    static {
        instance = new ObjectToStringFunction();
    }
    
    private ObjectToStringFunction() {
    }
    
    public static c_2 getInstance() {
        return ObjectToStringFunction.instance;
    }
    
    public final Object a(final Object o) {
        return ((d.l)o).toString();
    }
}
