package com.google.android.exoplayer2.source.c;

import android.net.Uri;
import android.os.Handler;

/**
 * Stand-in for ExoPlayer 2.x's {@code SsMediaSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The platform player reads the manifest.
 */
public final class d_2 implements com.google.android.exoplayer2.source.h {

    private final Uri uri;
    private final com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory;

    public d_2(Uri uri, com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory,
            a_2.a_3 chunkSourceFactory, Handler eventHandler,
            com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener eventListener) {
        // Drops chunk factory, handler, listener; library uses them.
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
