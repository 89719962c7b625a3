/*
 * Shared stateless singleton whose a method casts its argument to ServiceHandler and returns its
 * getAction result; other types throw ClassCastException.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;
import com.telvovia.stbemu.plugin.api.ServiceHandler;

final class ValueGetterFunction implements c_2 {
    private static final ValueGetterFunction instance;
    
    static {
        instance = new ValueGetterFunction();
    }
    
    private ValueGetterFunction() {
    }
    
    public static c_2 getInstance() {
        return ValueGetterFunction.instance;
    }
    
    public final Object a(final Object o) {
        return ((ServiceHandler)o).getAction();
    }
}
