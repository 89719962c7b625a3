/*
 * Reads a PlaybackControl's subtitle track list through one shared, stateless function object that
 * receives the player typed as Object.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.PlaybackControl;

final class SubtitleTrackListGetter implements c_2 {
    /**
     * Created once at class load; the private constructor keeps it unique.
     */
    private static final SubtitleTrackListGetter INSTANCE = new SubtitleTrackListGetter();

    private SubtitleTrackListGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getSubtitleTracks unchanged; a non-PlaybackControl argument throws
     * ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((PlaybackControl) player).getSubtitleTracks();
    }
}
