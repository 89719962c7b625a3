package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's playing state; requires a Player instance.
 */
final class PlayingGetter
implements c_2 {
    private static final PlayingGetter INSTANCE = new PlayingGetter();

    private PlayingGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        return ((Player)object).isPlaying();
    }
}
