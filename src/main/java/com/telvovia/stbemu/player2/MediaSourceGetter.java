/*
 * Reads a Player's media source through one shared, stateless function object; the cast is to
 * Player, so any Player is accepted, not only PlaybackControl.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

final class MediaSourceGetter implements c_2 {
    private static final MediaSourceGetter INSTANCE = new MediaSourceGetter();

    private MediaSourceGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whatever getSource yields; a non-Player argument throws
     * ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((com.telvovia.stbemu.player.api.Player) player).getSource();
    }
}
