/*
 * Maps a player-registry entry, an id paired with its SourceProvider, to the id key;
 * PlayerManager.setCurrentPlayer passes it when turning the current player's class into its name.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.SourceProvider;

import java.util.Map;

final class EntryKeyGetter implements com.b.a.a.c_2<Map.Entry<String, SourceProvider>, String> {
    @Override
    public final String a(Map.Entry<String, SourceProvider> arg) {
        return arg.getKey();
    }

    private EntryKeyGetter() {}

    private static final EntryKeyGetter INSTANCE = new EntryKeyGetter();

    public static com.b.a.a.c_2<Map.Entry<String, SourceProvider>, String> getInstance() { return INSTANCE; }
}
