package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless mapper for whether a player has its media loaded; the cast fails if the argument is not a Player.
 */
final class ReadyGetter
implements c_2 {
    private static final ReadyGetter INSTANCE = new ReadyGetter();

    private ReadyGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object object) {
        // The result of isReady is boxed to Object.
        return ((Player)object).isReady();
    }
}
