/*
 * Reads a Player's video track through one shared, stateless function object; the cast is to
 * Player, so any Player works, not only PlaybackControl.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

final class VideoTrackGetter implements c_2 {
    private static final VideoTrackGetter INSTANCE = new VideoTrackGetter();

    private VideoTrackGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getVideoTrack; a non-Player argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((Player) player).getVideoTrack();
    }
}
