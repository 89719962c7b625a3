/*
 * Accepts any non-null SourceProvider; PlayerManager.getPlayerClass passes it after
 * EntryValueGetter and before the default-player fallback.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.SourceProvider;

final class NonNullPlayerPredicate implements com.b.a.a.e_2<SourceProvider> {
    @Override
    public final boolean a(SourceProvider arg) {
        return arg != null;
    }

    private NonNullPlayerPredicate() {}

    private static final NonNullPlayerPredicate INSTANCE = new NonNullPlayerPredicate();

    public static com.b.a.a.e_2<SourceProvider> getInstance() { return INSTANCE; }
}
