package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Player;

/**
 * A stateless singleton that maps a Player to its total duration.
 */
final class TotalDurationGetter implements com.b.a.a.c_2 {

    private static final TotalDurationGetter INSTANCE = new TotalDurationGetter();

    private TotalDurationGetter() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object in) {
        // Any argument that isn't a Player throws ClassCastException; the result is boxed.
        return ((Player) in).getTotalDuration();
    }
}
