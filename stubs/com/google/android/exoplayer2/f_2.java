package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code ExoPlayer} interface (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Position getters and the event listener.
 */
public interface f_2 {

    /** getBufferedPosition, in ms */
    long d();

    /** getDuration, in ms, or C.TIME_UNSET (-9223372036854775807) while unknown */
    long e();

    /** getCurrentPosition, in ms */
    long f();

    /**
     * ExoPlayer.EventListener, with the callbacks the app implements.
     */
    interface a_2 {

        /** onLoadingChanged */
        void a(boolean isLoading);

        /** onPlayerStateChanged: states 1 idle, 2 buffering, 3 ready, 4 ended */
        void a(boolean playWhenReady, int playbackState);

        /** onTimelineChanged */
        void a(t timeline, Object manifest);

        /** onPlayerError */
        void a(e_2 error);

        /** onPlaybackParametersChanged */
        void a(n playbackParameters);

        /** onTracksChanged */
        void a(com.google.android.exoplayer2.f.g_2 trackSelections);
    }
}
