package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Stateless singleton. It casts to Player, so it works for every Player, not only PlaybackControl.
 */
final class CurrentSubtitleTrackGetter implements c_2 {
    private static final CurrentSubtitleTrackGetter INSTANCE = new CurrentSubtitleTrackGetter();

    private CurrentSubtitleTrackGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getSubtitleTrack unchanged; a non-Player argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((Player) player).getSubtitleTrack();
    }
}
