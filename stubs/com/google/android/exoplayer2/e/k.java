package com.google.android.exoplayer2.e;

import java.util.List;

/**
 * Stand-in for ExoPlayer 2.x's {@code TextRenderer} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its Output interface is used.
 */
public final class k {

    private k() {
    }

    /**
     * TextRenderer.Output
     */
    public interface a_2 {

        /** onCues */
        void a(List<b_2> cues);
    }
}
