package com.google.android.exoplayer2.g;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2.x's {@code HttpDataSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its exception is used.
 */
public interface q {

    /**
     * HttpDataSource.InvalidResponseCodeException
     */
    class c_2 extends IOException {

        public final int responseCode;

        public c_2(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
