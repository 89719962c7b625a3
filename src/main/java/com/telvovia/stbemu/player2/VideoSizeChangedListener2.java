package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

/**
 * Adapts the platform video-size callback, passing the MediaPlayer and new dimensions to
 * NativeMediaPlayer.
 */
final class VideoSizeChangedListener2 implements MediaPlayer.OnVideoSizeChangedListener {
    private final NativeMediaPlayer player;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        NativeMediaPlayer.handleVideoSizeChanged(player, mp, width, height);
    }

    private VideoSizeChangedListener2(NativeMediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnVideoSizeChangedListener create(NativeMediaPlayer player) { return new VideoSizeChangedListener2(player); }
}
