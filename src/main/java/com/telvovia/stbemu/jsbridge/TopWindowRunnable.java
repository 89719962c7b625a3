/*
 * Binds an owner and one int into a Runnable whose run passes both to the static
 * StbJsInterface.setTopWindow. This lets the call be handed to anything that executes Runnables.
 */
package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class TopWindowRunnable implements Runnable {

    public static Runnable create(StbJsInterface owner, int i) {
        return new TopWindowRunnable(owner, i);
    }

    private final StbJsInterface owner;

    private final int value;

    private TopWindowRunnable(StbJsInterface owner, int i) {
        this.owner = owner;
        this.value = i;
    }

    @Override
    public final void run() {
        StbJsInterface.setTopWindow(this.owner, this.value);
    }
}
