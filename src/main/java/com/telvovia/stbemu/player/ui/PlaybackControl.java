package com.telvovia.stbemu.player.ui;

import com.telvovia.stbemu.player.ui.media.TrackInfo;

import java.util.List;

/**
 * The transport part of a player (player.api.Player extends it): start, stop, pause and resume,
 * seek, position and duration in milliseconds, and the engine's life (reset, release). The
 * small function objects of player2 call players through it.
 */
public interface PlaybackControl {

    /**
     * Starts the loaded media again from where it is; the same as resume unless a player says
     * otherwise.
     */
    void start();

    /**
     * Stops and resets the engine; publishes state 5, which shows the shutter.
     */
    void stop();

    /**
     * Pauses; publishes state 4.
     */
    void pause();

    /**
     * Publishes no state of its own here; start may act differently per player.
     */
    void resume();

    /**
     * Puts the engine back to idle, so it needs a new URL.
     */
    void reset();

    /**
     * Frees the engine; startPlayback builds a new one.
     */
    void release();

    boolean isPlaying();

    long getDuration();

    long getPosition();

    /**
     * Takes the same millisecond scale as getPosition and getDuration, so a value read back can be
     * passed as is.
     */
    void seekTo(long position);

    int getBufferPercent();

    List<TrackInfo> getAudioTracks();

    List<TrackInfo> getSubtitleTracks();

    /**
     * The ExoPlayer parts of a player, for players that have them; null otherwise.
     */
    default Object getTrackSelector() {
        // Players without ExoPlayer parts keep these defaults, so callers must handle null.
        return null;
    }

    default Object getTrackSelections() {
        return null;
    }

    default Object getTrackGroups() {
        return null;
    }

    default Object getAdsLoader() {
        return null;
    }
}
