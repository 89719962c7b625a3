package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Player;

/**
 * A stateless singleton that maps a Player to its total duration.
 */
final class PlayerLabelMapper implements com.b.a.a.c_2 {

    private static final PlayerLabelMapper INSTANCE = new PlayerLabelMapper();

    private PlayerLabelMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object in) {
        return ((Player) in).getTotalDuration();
    }
}
