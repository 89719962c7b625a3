package com.google.android.exoplayer2.g;

/**
 * Stand-in for ExoPlayer 2.x's {@code DataSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its Factory type is used.
 */
public interface f_2 {

    /**
     * DataSource.Factory
     */
    interface a_2 {
    }
}
