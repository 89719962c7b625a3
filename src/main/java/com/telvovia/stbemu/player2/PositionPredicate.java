/*
 * Predicate on Long positions that defers to NativeMediaPlayer.isPositive, exposed as one shared
 * stateless instance.
 */
package com.telvovia.stbemu.player2;

final class PositionPredicate implements com.b.a.a.e_2<Long> {
    @Override
    public final boolean a(Long arg) {
        return NativeMediaPlayer.isPositive(arg);
    }

    private PositionPredicate() {}

    private static final PositionPredicate INSTANCE = new PositionPredicate();

    public static com.b.a.a.e_2<Long> getInstance() { return INSTANCE; }
}
