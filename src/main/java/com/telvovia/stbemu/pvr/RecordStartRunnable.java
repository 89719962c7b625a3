/*
 * Runs at a task's start time to launch one ffmpeg recording from the task's url into its
 * fileName. It marks the task running, disposes any earlier recording subscription, and builds an
 * FfmpegRunner that copies the audio and video streams without re-encoding. It installs the ffmpeg
 * binary from assets when needed, then subscribes on a new thread. The task gets the subscribe,
 * error and completion callbacks, and recordDisposable holds the new subscription so that stop can
 * end it.
 */
package com.telvovia.stbemu.pvr;

import com.telvovia.ffmpeg.AssetUtil;
import com.telvovia.ffmpeg.FfmpegExecutor;
import com.telvovia.ffmpeg.FfmpegRunner;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.Date;

import timber.log.Timber;

final class RecordStartRunnable implements Runnable {

    private final RecordTask task;

    private RecordStartRunnable(RecordTask task) {
        this.task = task;
    }

    public static Runnable create(RecordTask task) {
        return new RecordStartRunnable(task);
    }

    @Override
    public final void run() {
        RecordTask record = task;
        Timber.d("Starting...");
        record.state = 2;
        record.errorCode = 0;
        Timber.d("Starting record task at %s from URL: %s to file: %s", new Date(), record.url, record.fileName);
        // Disposing the old subscription runs its RecordStopAction, which sends q to the earlier
        // ffmpeg run before a new one starts.
        if (record.recordDisposable != null) {
            record.recordDisposable.dispose();
        }

        String outputFile = record.fileName;
        // -y makes ffmpeg overwrite an existing output file, and the task itself receives ffmpeg's
        // listener callbacks.
        FfmpegRunner runner = new FfmpegRunner.Builder(record.context)
                .addOption("-loglevel", "info")
                .addOption("-vcodec", "copy")
                .addOption("-acodec", "copy")
                .addOption("-y")
                .setInputFile(record.url)
                .setOutputFile(outputFile)
                .setFfmpegListener(record)
                .build();

        // install the bundled ffmpeg binary unless an executable copy is already present
        Timber.d("checkInstall(%s)", false);
        File ffmpegFile = new File(runner.ffmpegPath);
        // A file that exists but cannot be executed is copied again and made executable.
        if (ffmpegFile.exists() && ffmpegFile.canExecute()) {
            Timber.d("FFMpeg exists. Skipping...");
        } else {
            AssetUtil.copyAsset(runner.context, "bin/ffmpeg", runner.ffmpegPath);
            AssetUtil.makeExecutable(runner.ffmpegPath);
        }

        record.recordDisposable = Observable.create(new FfmpegExecutor(runner))
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(new RecordSubscribedConsumer(record))
                .doOnDispose(new RecordStopAction(runner))
                .subscribe(LogResultConsumer.getInstance(),
                        new RecordErrorConsumer(record),
                        new RecordFinishedAction(record));
    }

}
