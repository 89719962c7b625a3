package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * Stand-in for ExoPlayer 2.x's {@code MediaSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public interface h {

    /** The stream this source reads (the stand-in player hands it to the platform player). */
    Uri getUri();

    /** The factory of the data sources it reads through. */
    com.google.android.exoplayer2.g.f_2.a_2 getDataSourceFactory();
}
