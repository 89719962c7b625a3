package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument StbJsInterface call with the value captured at creation.
 */
final class ChannelResetRunnable implements Runnable {

    public static Runnable create(StbJsInterface scanner, int i) {
        return new ChannelResetRunnable(scanner, i);
    }

    private final StbJsInterface scanner;

    private final int value;

    private ChannelResetRunnable(StbJsInterface scanner, int i) {
        this.scanner = scanner;
        this.value = i;
    }

    @Override
    public final void run() {
        StbJsInterface.setTopWindow(this.scanner, this.value);
    }
}
