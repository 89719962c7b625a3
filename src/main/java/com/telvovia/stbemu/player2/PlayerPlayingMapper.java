package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

/**
 * Stateless; one shared instance passes each s to PlayerController.isPlayerPlaying, other types throw.
 */
final class PlayerPlayingMapper implements c_2 {

    private static final PlayerPlayingMapper INSTANCE = new PlayerPlayingMapper();

    private PlayerPlayingMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        // Any argument that isn't an s throws ClassCastException; the result is boxed to Object.
        return PlayerController.isPlayerPlaying((com.google.android.exoplayer2.s) obj);
    }
}
