package com.telvovia.ffmpeg;

import io.reactivex.functions.Consumer;

import com.telvovia.ffmpeg.message.TrackLine;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes each line to the process input as UTF-8 bytes and flushes, so ffmpeg reads a key such as
 * "q" at once (writeUTF would put a two-byte length before it).
 */
final class Utf8Writer implements Consumer {
    private final DataOutputStream stream;

    @Override
    public final void accept(final Object line) throws IOException {
        this.stream.write(((TrackLine) line).getData().getBytes("UTF-8"));
        this.stream.flush();
    }

    Utf8Writer(final DataOutputStream stream) {
        this.stream = stream;
    }
}
