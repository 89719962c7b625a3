/*
 * Forwards MediaPlayer completion to NativeMediaPlayer.handleCompletion, passing the
 * NativeMediaPlayer given to create together with the finished MediaPlayer, so the handler gets
 * both the wrapper and the native instance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativeCompletionListener implements MediaPlayer.OnCompletionListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        NativeMediaPlayer.handleCompletion(player, mp);
    }

    private NativeCompletionListener(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnCompletionListener create(NativeMediaPlayer player) { return new NativeCompletionListener(player); }
}
