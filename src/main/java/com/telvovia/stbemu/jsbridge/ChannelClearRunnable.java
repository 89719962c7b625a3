package com.telvovia.stbemu.jsbridge;

/**
 * Deferred one-argument ChannelScanner call with the value captured at creation.
 */
final class ChannelClearRunnable implements Runnable {

    public static Runnable create(ChannelScanner scanner, int i) {
        return new ChannelClearRunnable(scanner, i);
    }

    private final ChannelScanner scanner;

    private final int first;

    private ChannelClearRunnable(ChannelScanner scanner, int i) {
        this.scanner = scanner;
        this.first = i;
    }

    @Override
    public final void run() {
        ChannelScanner.setTransparentColor(this.scanner, this.first);
    }
}
