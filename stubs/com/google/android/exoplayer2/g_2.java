package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code ExoPlayerFactory} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class g_2 {

    private g_2() {
    }

    /** newSimpleInstance */
    public static s a(android.content.Context context, com.google.android.exoplayer2.f.e_2 trackSelector, c_2 loadControl) {
        // Ignores loadControl, unlike library.
        return new s(context, trackSelector);
    }
}
