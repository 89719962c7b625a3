package com.telvovia.stbemu.player2.logging;

import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.n;
import com.google.android.exoplayer2.t;
import com.google.android.exoplayer2.f.g_2;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;

import java.io.IOException;

import timber.log.Timber;

/**
 * Logs what the ExoPlayer of player2.PlayerController reports: state changes, errors, track
 * changes, playback parameters and source load errors. It is added to the player as an event
 * listener and handed to the media sources as their event listener.
 */
public final class PlayerEventLogger implements f_2.a_2,
        com.google.android.exoplayer2.source.f_2.a_2, AdaptiveMediaSourceEventListener {

    private final com.google.android.exoplayer2.f.e_2 trackSelector;
    private final long startTimeMs;

    public PlayerEventLogger(com.google.android.exoplayer2.f.e_2 trackSelector) {
        this.trackSelector = trackSelector;
        this.startTimeMs = android.os.SystemClock.elapsedRealtime();
    }

    private String time() {
        return String.valueOf(android.os.SystemClock.elapsedRealtime() - startTimeMs);
    }

    @Override
    public final void a(boolean isLoading) {
        Timber.d("loading [%s, %s]", time(), isLoading);
    }

    @Override
    public final void a(boolean playWhenReady, int playbackState) {
        Timber.d("state [%s, %s, %s]", time(), playWhenReady, stateName(playbackState));
    }

    @Override
    public final void a(t timeline, Object manifest) {
        Timber.d("timelineChanged [%s]", time());
    }

    @Override
    public final void a(e_2 error) {
        Timber.d("playerFailed [%s, type %d, renderer %d]: %s", time(), error.type, error.rendererIndex, error.getCause());
    }

    @Override
    public final void a(n playbackParameters) {
        Timber.d("playbackParameters [%s, %s]", time(), playbackParameters);
    }

    @Override
    public final void a(g_2 trackSelections) {
        Timber.d("tracksChanged [%s, %d renderers, mapped: %s]", time(), trackSelections == null ? 0 : trackSelections.a,
                trackSelector.a != null);
    }

    @Override
    public final void b(IOException error) {
        Timber.w("loadError [" + time() + "]: " + error);
    }

    private static String stateName(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "BUFFERING";
            case 3:
                return "READY";
            case 4:
                return "ENDED";
            default:
                return "?";
        }
    }
}
