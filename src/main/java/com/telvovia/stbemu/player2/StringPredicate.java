/*
 * String predicate that defers to NativeMediaPlayer.isNonEmpty, shared as a single stateless
 * instance with no per-call state.
 */
package com.telvovia.stbemu.player2;

final class StringPredicate implements com.b.a.a.e_2<String> {
    @Override
    public final boolean a(String arg) {
        return NativeMediaPlayer.isNonEmpty(arg);
    }

    private StringPredicate() {}

    private static final StringPredicate INSTANCE = new StringPredicate();

    public static com.b.a.a.e_2<String> getInstance() { return INSTANCE; }
}
