/*
 * Forwards ijk IMediaPlayer seek completion to the static IjkPlayerCore.onSeekComplete for the
 * bound host player.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    private final IjkPlayerCore playerHost;

    private SeekCompleteListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnSeekCompleteListener create(final IjkPlayerCore playerHost) {
        return new SeekCompleteListener(playerHost);
    }

    @Override
    public final void onSeekComplete(final IMediaPlayer mp) {
        IjkPlayerCore.onSeekComplete(playerHost);
    }
}
