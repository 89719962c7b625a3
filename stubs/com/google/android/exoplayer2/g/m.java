package com.google.android.exoplayer2.g;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2.x's {@code DefaultDataSourceFactory} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class m implements f_2.a_2 {

    public final Context context;
    public final f_2.a_2 baseFactory;

    /**
     * Drops listener; library passes it on.
     */
    public m(Context context, k listener, f_2.a_2 baseFactory) {
        this.context = context;
        this.baseFactory = baseFactory;
    }

    /** The User-Agent of the HTTP factory inside, or null. */
    public final String userAgent() {
        return baseFactory instanceof o ? ((o) baseFactory).userAgent : null;
    }
}
