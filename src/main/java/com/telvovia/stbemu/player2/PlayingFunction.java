/*
 * Maps an Android MediaPlayer to its isPlaying result, boxed as a Boolean, using one shared
 * instance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class PlayingFunction implements com.b.a.a.c_2 {
    private static final PlayingFunction INSTANCE = new PlayingFunction();

    private PlayingFunction() {
    }

    public static com.b.a.a.c_2 get() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object o) {
        return ((MediaPlayer) o).isPlaying();
    }
}
