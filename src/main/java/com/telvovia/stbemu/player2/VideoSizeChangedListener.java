/*
 * Relays ijk IMediaPlayer size changes to the static IjkPlayerCore.onVideoSizeChanged together
 * with the bound host player.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class VideoSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {
    private final IjkPlayerCore playerHost;

    private VideoSizeChangedListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnVideoSizeChangedListener create(final IjkPlayerCore playerHost) {
        return new VideoSizeChangedListener(playerHost);
    }

    @Override
    public final void onVideoSizeChanged(final IMediaPlayer mp,
                                         final int width, final int height,
                                         final int sarNum, final int sarDen) {
        // Only width and height are forwarded; the sample aspect ratio parts sarNum and sarDen are
        // dropped, so the host never sees them.
        IjkPlayerCore.onVideoSizeChanged(playerHost, mp, width, height);
    }
}
