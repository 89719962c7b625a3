package com.telvovia.stbemu.security;

/**
 * Stateless singleton predicate that casts its argument to String and returns
 * SignatureVerifier.access$1800 for it.
 */
final class StringPredicate implements com.b.a.a.e_2 {

    private final static StringPredicate INSTANCE = new StringPredicate();

    private StringPredicate() {
    }

    static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object t) {
        return SignatureVerifier.access$1800((String) t);
    }
}
