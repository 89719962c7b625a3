/*
 * Forwards seek completion to NativeMediaPlayer.handleSeekComplete for the wrapper bound in
 * create; each wrapper needs its own listener object because it keeps that reference, and the
 * MediaPlayer argument is ignored.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativeSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        NativeMediaPlayer.handleSeekComplete(player);
    }

    private NativeSeekCompleteListener(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnSeekCompleteListener create(NativeMediaPlayer player) { return new NativeSeekCompleteListener(player); }
}
