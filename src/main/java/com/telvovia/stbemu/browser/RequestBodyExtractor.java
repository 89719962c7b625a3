/*
 * Stateless singleton c_2 whose a method casts its argument to okhttp3.Headers and returns the set
 * of its header names.
 */
package com.telvovia.stbemu.browser;

import com.b.a.a.c_2;

final class RequestBodyExtractor implements c_2 {

    private static final RequestBodyExtractor INSTANCE = new RequestBodyExtractor();

    public static c_2 getInstance() {
        return INSTANCE;
    }

    private RequestBodyExtractor() {
    }

    @Override
    public final Object a(Object obj) {
        return ((okhttp3.Headers) obj).names();
    }
}
