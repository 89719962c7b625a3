/*
 * Wraps an owner and an int so StbJsInterface.setTransparentColor can be executed later by
 * whatever runs the Runnable. The int is fixed when the Runnable is built.
 */
package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class TransparentColorRunnable implements Runnable {

    public static Runnable create(StbJsInterface owner, int i) {
        return new TransparentColorRunnable(owner, i);
    }

    private final StbJsInterface owner;

    private final int first;

    private TransparentColorRunnable(StbJsInterface owner, int i) {
        this.owner = owner;
        this.first = i;
    }

    @Override
    public final void run() {
        // The owner is passed explicitly because the target method is static.
        StbJsInterface.setTransparentColor(this.owner, this.first);
    }
}
