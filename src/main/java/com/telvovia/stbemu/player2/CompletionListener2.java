package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

/**
 * Adapts the platform completion callback to NativeMediaPlayer, passing the finished MediaPlayer
 * along.
 */
final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        NativeMediaPlayer.handleCompletion(player, mp);
    }

    private CompletionListener2(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnCompletionListener create(NativeMediaPlayer player) { return new CompletionListener2(player); }
}
