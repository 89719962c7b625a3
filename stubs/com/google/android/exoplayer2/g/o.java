package com.google.android.exoplayer2.g;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultHttpDataSourceFactory} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The stand-in player sends its User-Agent.
 */
public final class o implements f_2.a_2 {

    /** the User-Agent header sent with every request */
    public final String userAgent;

    /**
     * Listener dropped, unlike library.
     */
    public o(String userAgent, k listener) {
        this.userAgent = userAgent;
    }
}
