package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

/**
 * Stand-in for ExoPlayer 2.x's {@code ExtractorMediaSource} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The platform player reads the stream.
 */
public final class f_2 implements com.google.android.exoplayer2.source.h {

    private final Uri uri;
    private final com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory;

    public f_2(Uri uri, com.google.android.exoplayer2.g.f_2.a_2 dataSourceFactory,
            com.google.android.exoplayer2.c.c_2 extractorsFactory, Handler eventHandler, a_2 eventListener) {
        // Drops extractors, handler and listener; library uses them, reporting onLoadError.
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

    /**
     * ExtractorMediaSource.EventListener
     */
    public interface a_2 {

        /** onLoadError */
        void b(java.io.IOException error);
    }
}
