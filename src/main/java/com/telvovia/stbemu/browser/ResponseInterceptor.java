/*
 * Singleton d.u whose a method forwards its chain argument to HttpClientHolder.interceptedResponse
 * and returns the result, letting any IOException propagate.
 */
package com.telvovia.stbemu.browser;

import java.io.IOException;

final class ResponseInterceptor implements d.u {

    private static final ResponseInterceptor INSTANCE = new ResponseInterceptor();

    public static d.u getInstance() {
        return INSTANCE;
    }

    private ResponseInterceptor() {
    }

    @Override
    public final d.ac a(d.u.a_2 chain) throws IOException {
        return HttpClientHolder.interceptedResponse(chain);
    }
}
