/*
 * Wraps IjkPlayerCore.attachHolderSurface for one host player as a Runnable, so it can be handed
 * to anything that runs Runnables, such as a UI-thread post.
 */
package com.telvovia.stbemu.player2;

final class InternalUpdateRunnable implements Runnable {
    private final IjkPlayerCore playerHost;

    private InternalUpdateRunnable(final IjkPlayerCore playerHost) {
        this.playerHost = playerHost;
    }

    public static Runnable create(final IjkPlayerCore playerHost) {
        return new InternalUpdateRunnable(playerHost);
    }

    @Override
    public final void run() {
        IjkPlayerCore.attachHolderSurface(playerHost);
    }
}
