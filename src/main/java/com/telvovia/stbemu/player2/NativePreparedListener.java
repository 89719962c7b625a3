/*
 * Forwards the prepared event to NativeMediaPlayer.handlePrepared for the wrapper bound in create;
 * the MediaPlayer argument is not passed on, so the handler receives only the wrapper.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativePreparedListener implements MediaPlayer.OnPreparedListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        NativeMediaPlayer.handlePrepared(player);
    }

    private NativePreparedListener(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnPreparedListener create(NativeMediaPlayer player) { return new NativePreparedListener(player); }
}
