package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

import java.nio.charset.Charset;

/**
 * Stateless function object; getInstance hands out the one shared instance.
 */
final class ResponseCharsetFunction implements c_2 {
    private static final ResponseCharsetFunction instance;
    
    static {
        instance = new ResponseCharsetFunction();
    }
    
    /**
     * Always passes a null Charset, and the argument must be a MediaType or the cast throws.
     */
    public final Object a(Object object) {
        return ((okhttp3.MediaType) object).charset((Charset) null);
    }
    
    private ResponseCharsetFunction() {
    }
    
    public static c_2 getInstance() {
        return ResponseCharsetFunction.instance;
    }
}
