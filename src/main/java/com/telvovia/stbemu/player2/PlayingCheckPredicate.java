/*
 * Checks whether an Android MediaPlayer is currently playing: a casts its argument and returns
 * isPlaying, from one shared instance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class PlayingCheckPredicate implements com.b.a.a.e_2 {
    private static final PlayingCheckPredicate INSTANCE = new PlayingCheckPredicate();

    private PlayingCheckPredicate() {
    }

    public static com.b.a.a.e_2 get() {
        return INSTANCE;
    }

    @Override
    public final boolean a(final Object o) {
        return ((MediaPlayer) o).isPlaying();
    }
}
