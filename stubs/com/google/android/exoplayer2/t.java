package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code Timeline} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The stand-in player reports no timeline.
 */
public class t {
}
