/*
 * Runnable that drains one process stream line by line, logging each line and handing it with its
 * runner to FfmpegOutputParser.parseLine. It keeps going until the emitter is disposed and then
 * closes the reader.
 */
package com.telvovia.ffmpeg;

import io.reactivex.ObservableEmitter;

import org.apache.commons.io.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

final class OutputReader implements Runnable {
    private final FfmpegRunner owner;
    private final InputStream input;
    private final ObservableEmitter callback;

    @Override
    public final void run() {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        // Polls the stream until the subscriber is disposed
        while (!callback.isDisposed()) {
            try {
                while (reader.ready()) {
                    String line = reader.readLine();
                    Timber.d(line);
                    FfmpegOutputParser.parseLine(owner, line);
                }
            } catch (IOException e) {
                // The error is reported to the emitter, but reading is not stopped; the loop still
                // runs until disposal.
                callback.onError(e);
            }
        }
        IOUtils.closeQuietly(reader);
    }

    private OutputReader(FfmpegRunner owner, InputStream input, ObservableEmitter callback) {
        this.owner = owner;
        this.input = input;
        this.callback = callback;
    }

    public static Runnable create(FfmpegRunner owner, InputStream input, ObservableEmitter callback) {
        return new OutputReader(owner, input, callback);
    }
}
