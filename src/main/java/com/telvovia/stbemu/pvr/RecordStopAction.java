/*
 * Runs when a recording subscription is disposed and asks ffmpeg to end by putting a TrackLine
 * holding "q" on the runner's result subject.
 */
package com.telvovia.stbemu.pvr;

import com.telvovia.ffmpeg.FfmpegRunner;
import com.telvovia.ffmpeg.message.TrackLine;

import io.reactivex.functions.Action;
import timber.log.Timber;

final class RecordStopAction implements Action {

    private final FfmpegRunner runner;

    RecordStopAction(FfmpegRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        FfmpegRunner runner = this.runner;
        Timber.d("stop()");
        // "q" tells ffmpeg to quit
        runner.resultSubject.onNext(new TrackLine("q"));
    }

}
