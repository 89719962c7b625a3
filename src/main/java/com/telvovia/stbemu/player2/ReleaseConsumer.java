/*
 * Consumer whose single instance casts its argument to Player and calls its release method. An
 * argument that isn't a Player fails with ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Player;

/**
 * A stateless singleton that releases each Player.
 */
final class ReleaseConsumer implements com.b.a.a.b_2 {

    private static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    private ReleaseConsumer() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object in) {
        ((Player) in).release();
    }
}
