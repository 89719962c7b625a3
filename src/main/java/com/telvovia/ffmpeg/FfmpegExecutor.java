/*
 * Runs the ffmpeg binary as an external process when an Observable is subscribed. Its stdout and
 * stderr are read on background threads, and items pushed into the runner's resultSubject are
 * written to the process stdin. A StartConsumer is passed to the listener right after the process
 * is created, and an ExitCodeConsumer holding the exit value is passed at the end. An IOException
 * goes to the emitter's onError; if no process was created, the exit code stays -1.
 */
package com.telvovia.ffmpeg;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.b.a.d_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public final class FfmpegExecutor implements ObservableOnSubscribe {
    private final FfmpegRunner runner;

    @Override
    public final void subscribe(final ObservableEmitter callback) {
        Process process = null;
        try {
            // Joins the binary path and the command (its arguments) with a space.
            String cmd = org.apache.commons.lang3.StringUtils.join(new String[]{this.runner.ffmpegPath, this.runner.command}, " ");
            Timber.d(cmd);
            // exec(String) splits the command on whitespace, so the binary path, file names and
            // option values must not contain spaces.
            process = Runtime.getRuntime().exec(cmd);
            Timber.d("Process: " + process);
            d_2.b(runner.listener).a(StartConsumer.getInstance());
            runner.pipeOutput(process.getInputStream(), callback);
            runner.pipeOutput(process.getErrorStream(), callback);
            final OutputStream output = process.getOutputStream();
            final DataOutputStream stream = new DataOutputStream(output);
            // Lines pushed to the subject are written to the process input
            runner.resultSubject.subscribe(new Utf8Writer(stream), ErrorLogger.getInstance(), () -> org.apache.commons.io.IOUtils.closeQuietly(stream));
            try {
                process.waitFor();
            } catch (InterruptedException ex) {
            }
        } catch (IOException e) {
            callback.onError(e);
        }
        // Completing the subject ends the writer subscription, which closes the process stdin,
        // before the emitter is completed.
        runner.resultSubject.onComplete();
        callback.onComplete();
        Timber.d("FFMPEG finishing");
        if (process != null) {
            try {
                process.waitFor();
            } catch (InterruptedException ex2) {
            }
        }
        int exitCode = -1;
        if (process != null) {
            exitCode = process.exitValue();
        }
        d_2.b(runner.listener).a(new ExitCodeConsumer(exitCode));
    }

    public FfmpegExecutor(final FfmpegRunner runner) {
        this.runner = runner;
    }
}
