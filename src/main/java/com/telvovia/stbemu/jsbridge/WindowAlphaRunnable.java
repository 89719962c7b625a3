/*
 * Binds an owner and two ints into a Runnable, so the static StbJsInterface.setWindowAlpha call
 * can be handed to anything that executes Runnables.
 */
package com.telvovia.stbemu.jsbridge;

/**
 * Deferred two-argument StbJsInterface call; the values are fixed at creation.
 */
final class WindowAlphaRunnable implements Runnable {

    public static Runnable create(StbJsInterface owner, int i, int i2) {
        return new WindowAlphaRunnable(owner, i, i2);
    }

    private final StbJsInterface owner;

    private final int first;

    private final int second;

    private WindowAlphaRunnable(StbJsInterface owner, int i, int i2) {
        this.owner = owner;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        // The owner is passed explicitly because the target is static, and the ints keep their
        // creation order.
        StbJsInterface.setWindowAlpha(this.owner, this.first, this.second);
    }
}
