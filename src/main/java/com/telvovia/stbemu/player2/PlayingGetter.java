package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's playing state; requires a PlaybackControl instance.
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
        return ((PlaybackControl)(Player)object).isPlaying();
    }
}
