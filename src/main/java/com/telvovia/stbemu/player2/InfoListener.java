/*
 * Passes ijk IMediaPlayer info events to the static IjkPlayerCore.onInfo with the bound host
 * player.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class InfoListener implements IMediaPlayer.OnInfoListener {
    private final IjkPlayerCore playerHost;

    private InfoListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnInfoListener create(final IjkPlayerCore playerHost) {
        return new InfoListener(playerHost);
    }

    @Override
    public final boolean onInfo(final IMediaPlayer mp, final int what, final int extra) {
        // Only the host, what and extra are forwarded; the reporting player itself is dropped.
        return IjkPlayerCore.onInfo(playerHost, what, extra);
    }
}
