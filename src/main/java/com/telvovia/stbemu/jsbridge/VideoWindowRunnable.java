package com.telvovia.stbemu.jsbridge;

/**
 * Deferred StbJsInterface call carrying four ints in order; the values are fixed at creation and
 * forwarded unchanged.
 */
final class VideoWindowRunnable implements Runnable {

    /**
     * Argument order is kept: i, i2, i3, i4 become setVideoWindow's second to fifth arguments in
     * that order.
     */
    public static Runnable create(StbJsInterface owner, int i, int i2, int i3, int i4) {
        return new VideoWindowRunnable(owner, i, i2, i3, i4);
    }

    private final StbJsInterface owner;

    private final int first;

    private final int second;

    private final int third;

    private final int fourth;

    private VideoWindowRunnable(StbJsInterface owner, int i, int i2, int i3, int i4) {
        this.owner = owner;
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
    }

    @Override
    public final void run() {
        // The owner goes first because setVideoWindow is static and takes the instance explicitly.
        StbJsInterface.setVideoWindow(this.owner, this.first, this.second, this.third, this.fourth);
    }
}
