/*
 * Receives ijk IMediaPlayer buffering updates and calls IjkPlayerCore.onBufferingUpdate with no
 * arguments, dropping both the player and the percent.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class NoOpBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    private static final NoOpBufferingListener INSTANCE = new NoOpBufferingListener();

    private NoOpBufferingListener() {
    }

    public static IMediaPlayer.OnBufferingUpdateListener get() {
        return INSTANCE;
    }

    @Override
    public final void onBufferingUpdate(final IMediaPlayer mp, final int percent) {
        IjkPlayerCore.onBufferingUpdate();
    }
}
