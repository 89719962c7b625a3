package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class TransparentColorRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, int i) {
        return new TransparentColorRunnable(scanner, i);
    }

    private final StbJsInterface scanner;

    private final int first;

    private TransparentColorRunnable(StbJsInterface scanner, int i) {
        this.scanner = scanner;
        this.first = i;
    }

    @Override
    public final void run() {
        StbJsInterface.setTransparentColor(this.scanner, this.first);
    }
}
