package com.google.android.exoplayer2.h;

/**
 * Stand-in for ExoPlayer 2.x's {@code Assertions} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class a_2 {

    private a_2() {
    }

    /** checkState */
    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
