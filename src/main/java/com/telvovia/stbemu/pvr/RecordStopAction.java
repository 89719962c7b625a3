package com.telvovia.stbemu.pvr;

import com.telvovia.ffmpeg.FfmpegRunner;
import com.telvovia.ffmpeg.message.TrackLine;

import timber.log.Timber;

/**
 * Runs when the record subscription is disposed; it sends ffmpeg its quit command through the
 * runner.
 */
final class RecordStopAction implements b.b.d.a_2 {

    private final FfmpegRunner runner;

    RecordStopAction(FfmpegRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void a() {
        FfmpegRunner runner = this.runner;
        Timber.d("stop()");
        // "q" tells ffmpeg to quit
        runner.resultSubject.onNext(new TrackLine("q"));
    }

}
