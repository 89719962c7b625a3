package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's prepared URL; the cast fails if the argument is not a Player.
 */
final class UrlGetter
implements c_2 {
    private static final UrlGetter INSTANCE = new UrlGetter();

    private UrlGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // Any argument that isn't a Player throws ClassCastException.
        return ((Player)object).getUrl();
    }
}
