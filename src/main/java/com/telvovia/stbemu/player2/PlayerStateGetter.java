package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

/**
 * Stateless function mapping a MediaPlayer to the state value from
 * NativeMediaPlayer.getPlayerStateOf.
 */
final class PlayerStateGetter implements com.b.a.a.c_2<MediaPlayer, Integer> {
    @Override
    public final Integer a(MediaPlayer arg) {
        return NativeMediaPlayer.getPlayerStateOf(arg);
    }

    private PlayerStateGetter() {}

    private static final PlayerStateGetter INSTANCE = new PlayerStateGetter();

    public static com.b.a.a.c_2<MediaPlayer, Integer> getInstance() { return INSTANCE; }
}
