package com.telvovia.stbemu.jsbridge;

/**
 * Deferred two-argument StbJsInterface call; the values are fixed at creation.
 */
final class WindowModeRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, int i, int i2) {
        return new WindowModeRunnable(scanner, i, i2);
    }

    private final StbJsInterface scanner;

    private final int first;

    private final int second;

    private WindowModeRunnable(StbJsInterface scanner, int i, int i2) {
        this.scanner = scanner;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        StbJsInterface.setWindowMode(this.scanner, this.first, this.second);
    }
}
