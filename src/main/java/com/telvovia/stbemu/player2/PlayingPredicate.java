/*
 * Tests whether the Android MediaPlayer passed to a is playing, casting it and calling isPlaying
 * on one shared instance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class PlayingPredicate implements com.b.a.a.e_2 {
    private static final PlayingPredicate INSTANCE = new PlayingPredicate();

    private PlayingPredicate() {
    }

    public static com.b.a.a.e_2 get() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object o) {
        return ((MediaPlayer) o).isPlaying();
    }
}
