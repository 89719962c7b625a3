/*
 * Stateless singleton mapping step: casts its input to byte[] and returns whatever
 * SignatureVerifier.access$2000 produces for it, throwing ClassCastException for other input
 * types.
 */
package com.telvovia.stbemu.security;

final class ByteArrayTransformer implements com.b.a.a.c_2 {

    private static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    private ByteArrayTransformer() {}

    static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object t) {
        return SignatureVerifier.access$2000((byte[]) t);
    }
}
