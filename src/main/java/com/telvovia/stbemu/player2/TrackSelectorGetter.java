package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only instance, so callers can
 * share it freely.
 */
final class TrackSelectorGetter implements c_2 {
    private static final TrackSelectorGetter INSTANCE = new TrackSelectorGetter();

    private TrackSelectorGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Casts to PlaybackControl and throws ClassCastException for any other argument type.
     */
    @Override
    public final Object a(Object player) {
        return ((PlaybackControl) player).getTrackSelector();
    }
}
