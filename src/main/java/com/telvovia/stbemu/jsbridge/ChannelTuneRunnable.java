package com.telvovia.stbemu.jsbridge;

/**
 * Deferred two-argument ChannelScanner call; the values are fixed at creation.
 */
final class ChannelTuneRunnable implements Runnable {

    public static Runnable create(ChannelScanner scanner, int i, int i2) {
        return new ChannelTuneRunnable(scanner, i, i2);
    }

    private final ChannelScanner scanner;

    private final int first;

    private final int second;

    private ChannelTuneRunnable(ChannelScanner scanner, int i, int i2) {
        this.scanner = scanner;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        ChannelScanner.setWindowAlpha(this.scanner, this.first, this.second);
    }
}
