package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class ChannelClearRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, int i) {
        return new ChannelClearRunnable(scanner, i);
    }

    private final StbJsInterface scanner;

    private final int first;

    private ChannelClearRunnable(StbJsInterface scanner, int i) {
        this.scanner = scanner;
        this.first = i;
    }

    @Override
    public final void run() {
        StbJsInterface.setTransparentColor(this.scanner, this.first);
    }
}
