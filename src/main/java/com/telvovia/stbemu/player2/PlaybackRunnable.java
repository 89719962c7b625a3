/*
 * Runnable that calls NativeMediaPlayer.refreshSurface for the player captured by create, one
 * instance per player.
 */
package com.telvovia.stbemu.player2;

final class PlaybackRunnable implements Runnable {
    private final NativeMediaPlayer player;

    @Override
    public final void run() {
        NativeMediaPlayer.refreshSurface(player);
    }

    private PlaybackRunnable(NativeMediaPlayer player) {
        this.player = player;
    }

    public static Runnable create(NativeMediaPlayer player) { return new PlaybackRunnable(player); }
}
