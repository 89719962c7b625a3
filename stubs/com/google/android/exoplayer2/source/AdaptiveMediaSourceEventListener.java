package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.x's {@code AdaptiveMediaSourceEventListener} (real name: the app only passes one on) (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The
 * stand-in sources report no load events through it.
 */
public interface AdaptiveMediaSourceEventListener {
}
