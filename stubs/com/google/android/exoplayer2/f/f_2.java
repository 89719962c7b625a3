package com.google.android.exoplayer2.f;

import com.google.android.exoplayer2.source.l;

/**
 * Stand-in for ExoPlayer 2.x's {@code TrackSelection} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public interface f_2 {

    /** getTrackGroup */
    l d();

    /** indexOf(trackIndexInGroup), or -1 */
    int c(int indexInTrackGroup);

    /**
     * TrackSelection.Factory
     */
    interface a_2 {
    }
}
