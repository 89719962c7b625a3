package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/**
 * Stand-in for ExoPlayer 2.x's {@code TrackGroup} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class l {

    /** length */
    public final int a;
    /** formats */
    public final Format[] b;

    public l(Format... formats) {
        this.b = formats;
        this.a = formats.length;
    }
}
