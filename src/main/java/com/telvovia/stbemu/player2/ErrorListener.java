/*
 * Routes ijk IMediaPlayer error callbacks to the static IjkPlayerCore.onError together with the
 * bound host player.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class ErrorListener implements IMediaPlayer.OnErrorListener {
    private final IjkPlayerCore playerHost;

    private ErrorListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnErrorListener create(final IjkPlayerCore playerHost) {
        return new ErrorListener(playerHost);
    }

    @Override
    public final boolean onError(final IMediaPlayer mp, final int what, final int extra) {
        // The boolean from IjkPlayerCore.onError goes back to the player unchanged, so the host
        // decides whether the error counts as handled.
        return IjkPlayerCore.onError(playerHost, mp, what, extra);
    }
}
