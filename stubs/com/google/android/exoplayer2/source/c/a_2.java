package com.google.android.exoplayer2.source.c;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultSsChunkSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its factory is used.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * DefaultSsChunkSource.Factory
     */
    public static final class a_3 {

        /**
         * Factory dropped, unlike library.
         */
        public a_3(com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory) {
        }
    }
}
