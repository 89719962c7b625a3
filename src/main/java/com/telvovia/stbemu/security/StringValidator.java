package com.telvovia.stbemu.security;

/**
 * Stateless singleton predicate that casts its argument to String and returns
 * SignatureVerifier.access$1900 for it.
 */
final class StringValidator implements com.b.a.a.e_2 {

    private final static StringValidator INSTANCE = new StringValidator();

    private StringValidator() {
    }

    static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object t) {
        return SignatureVerifier.access$1900((String) t);
    }
}
