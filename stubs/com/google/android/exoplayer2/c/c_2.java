package com.google.android.exoplayer2.c;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultExtractorsFactory} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The platform player picks the extractor.
 */
public final class c_2 {
}
