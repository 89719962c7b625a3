package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's duration; the cast fails if the player is not a
 * Player.
 */
final class DurationGetter
implements c_2 {
    private static final DurationGetter INSTANCE = new DurationGetter();

    private DurationGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        return ((Player)object).getDuration();
    }
}
