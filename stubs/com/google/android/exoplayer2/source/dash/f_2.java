package com.google.android.exoplayer2.source.dash;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultDashChunkSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its factory is used.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * DefaultDashChunkSource.Factory
     */
    public static final class a_2 {

        /**
         * Factory dropped, unlike library.
         */
        public a_2(com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory) {
        }
    }
}
