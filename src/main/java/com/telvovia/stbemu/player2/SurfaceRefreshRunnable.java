/*
 * Wraps IjkPlayerCore.refreshSurfaceView for one host player as a Runnable, so it can be handed to
 * code that runs Runnables.
 */
package com.telvovia.stbemu.player2;

final class SurfaceRefreshRunnable implements Runnable {
    private final IjkPlayerCore playerHost;

    private SurfaceRefreshRunnable(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static Runnable create(final IjkPlayerCore playerHost) {
        return new SurfaceRefreshRunnable(playerHost);
    }

    @Override
    public final void run() {
        IjkPlayerCore.refreshSurfaceView(playerHost);
    }
}
