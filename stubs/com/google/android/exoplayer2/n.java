package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code PlaybackParameters} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Field a is the speed.
 */
public final class n {

    public final float a;

    public n(float speed) {
        this.a = speed;
    }

    @Override
    public String toString() {
        return "PlaybackParameters(" + a + ")";
    }
}
