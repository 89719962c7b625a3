package com.google.android.exoplayer2.f;

import com.google.android.exoplayer2.g.k;

/**
 * Stand-in for ExoPlayer 2.x's {@code AdaptiveTrackSelection} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its factory is used.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * AdaptiveTrackSelection.Factory
     */
    public static final class a_3 implements f_2.a_2 {

        private final k bandwidthMeter;

        public a_3(k bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
