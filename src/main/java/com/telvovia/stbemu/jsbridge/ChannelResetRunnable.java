package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument ChannelScanner call with the value captured at creation.
 */
final class ChannelResetRunnable implements Runnable {

    public static Runnable create(ChannelScanner scanner, int i) {
        return new ChannelResetRunnable(scanner, i);
    }

    private final ChannelScanner scanner;

    private final int value;

    private ChannelResetRunnable(ChannelScanner scanner, int i) {
        this.scanner = scanner;
        this.value = i;
    }

    @Override
    public final void run() {
        ChannelScanner.setTopWindow(this.scanner, this.value);
    }
}
