package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for the height of a player's screen box; the cast fails if the argument is not a Player.
 */
final class HeightGetter
implements c_2 {
    /**
     * Shared, because a call keeps no state.
     */
    private static final HeightGetter INSTANCE = new HeightGetter();

    private HeightGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // The height of the box from getHeight, not the video's height (see VideoHeightGetter).
        return ((Player)object).getHeight();
    }
}
