/*
 * Fetches a Player's video surface through one shared, stateless function object; the cast is to
 * Player, so any Player works, not only PlaybackControl.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

final class ContainerViewGetter implements c_2 {
    private static final ContainerViewGetter INSTANCE = new ContainerViewGetter();

    private ContainerViewGetter() {
    }

    /**
     * Always the same eagerly built instance.
     */
    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getVideoSurface unchanged; a non-Player argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((Player) player).getVideoSurface();
    }
}
