package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class TopWindowRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, int i) {
        return new TopWindowRunnable(scanner, i);
    }

    private final StbJsInterface scanner;

    private final int value;

    private TopWindowRunnable(StbJsInterface scanner, int i) {
        this.scanner = scanner;
        this.value = i;
    }

    @Override
    public final void run() {
        StbJsInterface.setTopWindow(this.scanner, this.value);
    }
}
