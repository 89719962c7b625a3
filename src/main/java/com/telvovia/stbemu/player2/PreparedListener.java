/*
 * Sends ijk IMediaPlayer prepared events to the static IjkPlayerCore.onPrepared, passing only the
 * bound host player and dropping the prepared player.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class PreparedListener implements IMediaPlayer.OnPreparedListener {
    private final IjkPlayerCore playerHost;

    private PreparedListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnPreparedListener create(final IjkPlayerCore playerHost) {
        return new PreparedListener(playerHost);
    }

    @Override
    public final void onPrepared(final IMediaPlayer mp) {
        IjkPlayerCore.onPrepared(playerHost);
    }
}
