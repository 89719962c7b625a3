/*
 * Accepts any non-null string; the item-change handler passes it after reading a channel's player
 * id, before the playlist default.
 */
package com.telvovia.stbemu.player2;

final class NonNullStringPredicate implements com.b.a.a.e_2<String> {
    @Override
    public final boolean a(String arg) {
        return arg != null;
    }

    private NonNullStringPredicate() {}

    private static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    public static com.b.a.a.e_2<String> getInstance() { return INSTANCE; }
}
