/*
 * Forwards MediaPlayer info events to NativeMediaPlayer.handleInfo with the wrapper given to
 * create; the MediaPlayer argument is dropped, and the handler's boolean is returned as whether
 * the event was handled.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativeInfoListener implements MediaPlayer.OnInfoListener {
    private final NativeMediaPlayer player;

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        return NativeMediaPlayer.handleInfo(player, what, extra);
    }

    private NativeInfoListener(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnInfoListener create(NativeMediaPlayer player) { return new NativeInfoListener(player); }
}
