package com.google.android.exoplayer2.g;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultBandwidthMeter} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class k {
}
