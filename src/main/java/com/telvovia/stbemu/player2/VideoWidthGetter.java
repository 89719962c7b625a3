package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's video width; the cast fails if the argument is not a Player.
 */
final class VideoWidthGetter
implements c_2 {
    private static final VideoWidthGetter INSTANCE = new VideoWidthGetter();

    private VideoWidthGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // The video's own width, not the box width (see WidthGetter).
        return ((Player)object).getVideoWidth();
    }
}
