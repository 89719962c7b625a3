/*
 * Binds an owner and two ints into a Runnable, so the static StbJsInterface.setWindowMode call can
 * be handed to anything that executes Runnables.
 */
package com.telvovia.stbemu.jsbridge;

/**
 * Deferred two-argument StbJsInterface call; the values are fixed at creation.
 */
final class WindowModeRunnable implements Runnable {

    public static Runnable create(StbJsInterface owner, int i, int i2) {
        return new WindowModeRunnable(owner, i, i2);
    }

    private final StbJsInterface owner;

    private final int first;

    private final int second;

    private WindowModeRunnable(StbJsInterface owner, int i, int i2) {
        this.owner = owner;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        // The owner is passed explicitly because the target is static, and the ints keep their
        // creation order.
        StbJsInterface.setWindowMode(this.owner, this.first, this.second);
    }
}
