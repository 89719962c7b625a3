package com.google.android.exoplayer2.source.b;

import android.net.Uri;
import android.os.Handler;

/**
 * Stand-in for ExoPlayer 2.x's {@code HlsMediaSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The platform player reads the playlist.
 */
public final class h implements com.google.android.exoplayer2.source.h {

    private final Uri uri;
    private final com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory;

    public h(Uri uri, com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory, Handler eventHandler,
            com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener eventListener) {
        // Drops handler and listener; library reports loads.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final com.google.android.exoplayer2.g.f_2.a_2 getDataSourceFactory() {
        return dataSourceFactory;
    }
}
