package com.telvovia.stbemu.pvr;

import com.telvovia.ffmpeg.message.IndexedTrack;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs each track message from ffmpeg and changes no state.
 */
final class LogResultConsumer implements Consumer<IndexedTrack> {

    private static final LogResultConsumer INSTANCE = new LogResultConsumer();

    private LogResultConsumer() {
        // NOP
    }

    public static Consumer<IndexedTrack> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(IndexedTrack track) {
        Timber.d(track.toString());
    }

}
