package com.telvovia.stbemu.jsbridge;

/**
 * Deferred call forwarding three ints to StbJsInterface; the arguments are captured when it is
 * created, not when it runs.
 */
final class PictureInGraphicsRunnable implements Runnable {

    /**
     * Callers get a Runnable only; the constructor stays private so every instance goes through
     * here.
     */
    public static Runnable create(StbJsInterface owner, int i, int i2, int i3) {
        return new PictureInGraphicsRunnable(owner, i, i2, i3);
    }

    private final StbJsInterface owner;

    private final int first;

    private final int second;

    private final int third;

    private PictureInGraphicsRunnable(StbJsInterface owner, int i, int i2, int i3) {
        this.owner = owner;
        first = i;
        second = i2;
        third = i3;
    }

    @Override
    public final void run() {
        // Runs with the values given to create, whenever the posted task gets its turn on the main
        // thread.
        StbJsInterface.setPictureInGraphics(this.owner, this.first, this.second, this.third);
    }
}
