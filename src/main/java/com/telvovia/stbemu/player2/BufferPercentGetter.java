package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for a player's buffer percentage; requires a Player instance.
 */
final class BufferPercentGetter
implements c_2 {
    private static final BufferPercentGetter INSTANCE = new BufferPercentGetter();

    private BufferPercentGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        return ((Player)object).getBufferPercent();
    }
}
