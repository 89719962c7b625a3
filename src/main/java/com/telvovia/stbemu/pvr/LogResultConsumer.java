package com.telvovia.stbemu.pvr;

import com.telvovia.ffmpeg.message.IndexedTrack;

import timber.log.Timber;

/**
 * Logs each track message from ffmpeg and changes no state.
 */
final class LogResultConsumer implements b.b.d.e_2<IndexedTrack> {

    private static final LogResultConsumer INSTANCE = new LogResultConsumer();

    private LogResultConsumer() {
        // NOP
    }

    public static b.b.d.e_2<IndexedTrack> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(IndexedTrack track) {
        Timber.d(track.toString());
    }

}
