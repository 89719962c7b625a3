/*
 * Defers a BrowserHost.setBoundsNow call with the position and size captured at creation, so it
 * can run later on another thread.
 */
package com.telvovia.stbemu.browser;

final class SetBoundsRunnable implements Runnable {

    private final BrowserHost owner;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    private SetBoundsRunnable(BrowserHost owner, int left, int top, int width, int height) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public static Runnable create(BrowserHost owner, int left, int top, int width, int height) {
        return new SetBoundsRunnable(owner, left, top, width, height);
    }


    @Override
    public final void run() {
        // The four ints pass through unchanged in left, top, width, height order, so callers of
        // create() must use that same order.
        BrowserHost.setBoundsNow(owner, left, top, width, height);
    }
}
