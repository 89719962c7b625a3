/*
 * Wraps BasePlayer.pollProgress for one player as a Runnable, so that it can be posted or
 * scheduled.
 */
package com.telvovia.stbemu.player2;

final class ProgressRunnable implements Runnable {
    private final BasePlayer surfaceOwner;

    private ProgressRunnable(final BasePlayer surfaceOwner) {
        this.surfaceOwner = surfaceOwner;
    }

    public static Runnable create(final BasePlayer surfaceOwner) {
        return new ProgressRunnable(surfaceOwner);
    }

    @Override
    public final void run() {
        BasePlayer.pollProgress(surfaceOwner);
    }
}
