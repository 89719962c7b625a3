package com.google.android.exoplayer2.f;

/**
 * Stand-in for ExoPlayer 2.x's {@code FixedTrackSelection} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its factory is used.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * FixedTrackSelection.Factory
     */
    public static final class a_2 implements f_2.a_2 {
    }
}
