/*
 * Ignores its input and returns PvrTaskJsInterface.toProvider applied to the d_2 value captured at
 * construction.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.b.a.d_2;

final class ProviderMapper implements c_2 {

    private final d_2 provider;

    ProviderMapper(d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toProvider(this.provider);
    }
}
