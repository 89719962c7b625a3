/*
 * Tests that a value is a non-empty String by casting it and delegating to
 * IjkPlayerCore.isNotEmpty, using one shared instance.
 */
package com.telvovia.stbemu.player2;

final class NonEmptyStringPredicate implements com.b.a.a.e_2 {
    private static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    private NonEmptyStringPredicate() {
    }

    public static com.b.a.a.e_2 get() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object o) {
        return IjkPlayerCore.isNotEmpty((String) o);
    }
}
