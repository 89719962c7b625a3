/*
 * Defers BrowserHost.resizeNow with the width and height given to create(); both values pass
 * through unchanged, in that order, when run() executes.
 */
package com.telvovia.stbemu.browser;

final class SetSizeRunnable implements Runnable {
    private final BrowserHost owner;
    private final int width;
    private final int height;

    private SetSizeRunnable(BrowserHost owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    public static Runnable create(BrowserHost owner, int width, int height) {
        return new SetSizeRunnable(owner, width, height);
    }

    @Override
    public final void run() {
        BrowserHost.resizeNow(owner, width, height);
    }
}
