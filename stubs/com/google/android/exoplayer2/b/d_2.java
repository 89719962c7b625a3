package com.google.android.exoplayer2.b;

/**
 * Stand-in for ExoPlayer 2.x's {@code DecoderCounters} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class d_2 {
}
