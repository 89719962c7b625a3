package com.google.android.exoplayer2.f;

/**
 * Stand-in for ExoPlayer 2.x's {@code TrackSelectionArray} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class g_2 {

    /** length */
    public final int a;
    /** the selection of each renderer, or null */
    public final f_2[] b;

    public g_2(f_2... trackSelections) {
        this.b = trackSelections;
        this.a = trackSelections.length;
    }
}
