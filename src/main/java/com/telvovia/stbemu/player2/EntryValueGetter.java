/*
 * Maps a registry entry to its SourceProvider value; PlayerManager.getPlayerClass passes it after
 * its id predicate and before NonNullPlayerPredicate, then reads the player class from the
 * resulting provider.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.SourceProvider;

import java.util.Map;

final class EntryValueGetter implements com.b.a.a.c_2<Map.Entry<String, SourceProvider>, SourceProvider> {
    @Override
    public final SourceProvider a(Map.Entry<String, SourceProvider> arg) {
        return arg.getValue();
    }

    private EntryValueGetter() {}

    private static final EntryValueGetter INSTANCE = new EntryValueGetter();

    public static com.b.a.a.c_2<Map.Entry<String, SourceProvider>, SourceProvider> getInstance() { return INSTANCE; }
}
