package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultLoadControl} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). This stand-in buffers through the platform player, so it holds nothing.
 */
public final class c_2 {
}
