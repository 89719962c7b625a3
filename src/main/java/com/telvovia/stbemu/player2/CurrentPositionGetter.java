/*
 * Maps a MediaPlayer to its current playback position via getCurrentPosition; the int result is
 * boxed to Integer, and one shared stateless instance serves all callers.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class CurrentPositionGetter implements com.b.a.a.c_2<MediaPlayer, Integer> {
    @Override
    public final Integer a(MediaPlayer arg) {
        return arg.getCurrentPosition();
    }

    private CurrentPositionGetter() {}

    private static final CurrentPositionGetter INSTANCE = new CurrentPositionGetter();

    public static com.b.a.a.c_2<MediaPlayer, Integer> getInstance() { return INSTANCE; }
}
