package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

/**
 * Stateless singleton shared by all callers; it holds no state between calls.
 */
final class TrackSelectionsGetter implements c_2 {
    private static final TrackSelectionsGetter INSTANCE = new TrackSelectionsGetter();

    private TrackSelectionsGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a PlaybackControl, or the cast throws ClassCastException before any getter
     * runs.
     */
    @Override
    public final Object a(Object player) {
        return ((PlaybackControl) player).getTrackSelections();
    }
}
