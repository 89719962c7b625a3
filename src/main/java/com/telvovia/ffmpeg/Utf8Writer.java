package com.telvovia.ffmpeg;

import b.b.d.e_2;

import com.telvovia.ffmpeg.message.TrackLine;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes each line with writeUTF, which puts a two-byte length before modified UTF-8 rather than
 * plain text.
 */
final class Utf8Writer implements e_2 {
    private final DataOutputStream stream;

    @Override
    public final void a(final Object line) throws IOException {
        this.stream.writeUTF(((TrackLine) line).getData());
    }

    Utf8Writer(final DataOutputStream stream) {
        this.stream = stream;
    }
}
