package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for whether a player's video fills the screen; the cast fails if the argument is not a Player.
 */
final class FullScreenGetter
implements c_2 {
    /**
     * Shared, because a call keeps no state.
     */
    private static final FullScreenGetter INSTANCE = new FullScreenGetter();

    private FullScreenGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // The result of isFullScreen is boxed to Object.
        return ((Player)object).isFullScreen();
    }
}
