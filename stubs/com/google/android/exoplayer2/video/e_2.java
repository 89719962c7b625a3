package com.google.android.exoplayer2.video;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.b.d_2;

/**
 * Stand-in for ExoPlayer 2.x's {@code VideoRendererEventListener} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public interface e_2 {

    /** onVideoEnabled */
    void c(d_2 counters);

    /** onVideoDecoderInitialized */
    void b(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /** onVideoInputFormatChanged */
    void b(Format format);

    /** onDroppedFrames */
    void a(int count, long elapsedMs);

    /** onVideoSizeChanged */
    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /** onRenderedFirstFrame */
    void a(Surface surface);

    /** onVideoDisabled */
    void d(d_2 counters);
}
