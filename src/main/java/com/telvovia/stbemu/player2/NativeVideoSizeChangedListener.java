/*
 * Forwards video size changes to NativeMediaPlayer.handleVideoSizeChanged, passing the wrapper
 * bound in create together with the reporting MediaPlayer and its new width and height unchanged.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativeVideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        NativeMediaPlayer.handleVideoSizeChanged(player, mp, width, height);
    }

    private NativeVideoSizeChangedListener(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnVideoSizeChangedListener create(NativeMediaPlayer player) { return new NativeVideoSizeChangedListener(player); }
}
