package com.telvovia.stbemu.security;

import android.content.pm.Signature;

/**
 * Stateless function that turns a signing certificate into its encoded bytes.
 */
final class SignatureMapper implements com.b.a.a.c_2 {

    /**
     * One shared instance is enough because it keeps no state. getInstance always returns it.
     */
    private static final SignatureMapper INSTANCE = new SignatureMapper();

    private SignatureMapper() {
    }

    static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object t) {
        // The input must be a Signature; other types throw a ClassCastException.
        return ((Signature) t).toByteArray();
    }
}
