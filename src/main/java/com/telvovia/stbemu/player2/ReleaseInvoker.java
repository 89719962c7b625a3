/*
 * Releases a PlaybackControl through one shared, stateless action object that takes the player as
 * Object and returns nothing.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

final class ReleaseInvoker implements b_2 {
    /**
     * Built once at class load; the private constructor prevents other instances.
     */
    private static final ReleaseInvoker INSTANCE = new ReleaseInvoker();

    private ReleaseInvoker() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Releases the given player; a non-PlaybackControl argument throws ClassCastException.
     */
    @Override
    public final void a(Object player) {
        ((PlaybackControl) player).release();
    }
}
