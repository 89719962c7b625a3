package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Stateless singleton. It casts to Player, so it works for every Player, not only PlaybackControl.
 */
final class CurrentAudioTrackGetter implements c_2 {
    private static final CurrentAudioTrackGetter INSTANCE = new CurrentAudioTrackGetter();

    private CurrentAudioTrackGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getAudioTrack unchanged; a non-Player argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((Player) player).getAudioTrack();
    }
}
