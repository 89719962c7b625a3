package com.google.android.exoplayer2.a;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.b.d_2;

/**
 * Stand-in for ExoPlayer 2.x's {@code AudioRendererEventListener} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public interface e_2 {

    /** onAudioEnabled */
    void a(d_2 counters);

    /** onAudioDecoderInitialized */
    void a(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /** onAudioInputFormatChanged */
    void a(Format format);

    /** onAudioTrackUnderrun */
    void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /** onAudioDisabled */
    void b(d_2 counters);

    /** onAudioSessionId */
    void a(int audioSessionId);
}
