/*
 * Tests a boxed Long by delegating to IjkPlayerCore.isPositivePosition, using one shared instance.
 */
package com.telvovia.stbemu.player2;

final class PositiveLongPredicate implements com.b.a.a.e_2 {
    private static final PositiveLongPredicate INSTANCE = new PositiveLongPredicate();

    private PositiveLongPredicate() {
    }

    public static com.b.a.a.e_2 get() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object o) {
        return IjkPlayerCore.isPositivePosition((Long) o);
    }
}
