/*
 * Forwards completion events from an ijk IMediaPlayer to the static IjkPlayerCore.onCompletion,
 * passing along both the bound host player and the player that finished.
 */
package com.telvovia.stbemu.player2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class CompletionListener implements IMediaPlayer.OnCompletionListener {
    private final IjkPlayerCore playerHost;

    private CompletionListener(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static IMediaPlayer.OnCompletionListener create(final IjkPlayerCore playerHost) {
        return new CompletionListener(playerHost);
    }

    @Override
    public final void onCompletion(final IMediaPlayer mp) {
        IjkPlayerCore.onCompletion(playerHost, mp);
    }
}
