package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for the width of a player's screen box; the cast fails if the argument is not a Player.
 */
final class WidthGetter
implements c_2 {
    private static final WidthGetter INSTANCE = new WidthGetter();

    private WidthGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // The width of the box, not the video's width (see VideoWidthGetter).
        return ((Player)object).getWidth();
    }
}
