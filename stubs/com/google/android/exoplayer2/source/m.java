package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer 2.x's {@code TrackGroupArray} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class m {

    /** length */
    public final int b;
    /** trackGroups */
    public final l[] c;

    public m(l... trackGroups) {
        this.c = trackGroups;
        this.b = trackGroups.length;
    }
}
