/*
 * Callback that logs a fixed Track and appends it to the track list of the StreamInfo it receives.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

import com.telvovia.ffmpeg.track.Track;

import timber.log.Timber;

final class AddTrackConsumer implements b_2 {
    private final Track track;

    @Override
    public final void a(final Object streamInfo) {
        Timber.d("Adding track %s", this.track);
        ((StreamInfo) streamInfo).tracks.add(track);
    }

    AddTrackConsumer(final Track track) {
        this.track = track;
    }
}
