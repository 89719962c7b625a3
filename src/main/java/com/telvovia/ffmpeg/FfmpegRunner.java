/*
 * Holds the state of one ffmpeg run: the binary path, the argument string, an optional listener, a
 * table of parsed streams and a subject whose items are written to the process input.
 * FfmpegExecutor reads these fields while the process runs. pipeOutput starts one reader per
 * process stream, and each line read is parsed against this runner. The nested Builder assembles
 * the argument string from an input file, options and an output file, and fixes the binary
 * location under the app's files directory.
 */
package com.telvovia.ffmpeg;

import android.content.Context;

import com.telvovia.ffmpeg.message.IndexedTrack;
import com.telvovia.ffmpeg.message.TrackLine;

import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.io.InputStream;

public final class FfmpegRunner {
    public final Context context;
    public final String command;
    /**
     * Mutable map of parsed streams; FfmpegOutputParser.stop logs it once ffmpeg reports that the
     * file was opened.
     */
    final TrackTable tracks;
    public final String ffmpegPath;
    /**
     * Items pushed here while the process runs are written to its stdin as UTF-8, and completing
     * the subject closes stdin.
     */
    public final PublishSubject<TrackLine> resultSubject;
    /**
     * Stays null unless the Builder was given a listener.
     */
    public FfmpegListener listener = null;

    public FfmpegRunner(String command, Context context, String binaryPath) {
        this.resultSubject = PublishSubject.create();
        this.tracks = new TrackTable();
        this.context = context;
        this.command = command;
        this.ffmpegPath = binaryPath;
    }

    final void pipeOutput(InputStream input, ObservableEmitter<IndexedTrack> callback) {
        Runnable task = OutputReader.create(this, input, callback);
        // Each call gets a worker on a new thread, so one run uses two reader threads, one for
        // stdout and one for stderr.
        Schedulers.newThread().createWorker().schedule(task);
    }

    public static final class Builder {
        public final Context context;
        public final String binaryPath;
        public final StringBuilder options = new StringBuilder();
        public FfmpegListener listener = null;
        public String inputFile;
        public String outputFile;

        public Builder(Context context) {
            this.context = context;
            // The binary is always looked up as a file named ffmpeg directly inside the app's
            // internal files directory.
            this.binaryPath = context.getFilesDir().getPath() + "/ffmpeg";
        }

        public final Builder addOption(String option, String value) {
            // Values are not quoted; for example, addOption("-c:v", "libx264") appends " -c:v
            // libx264".
            this.options.append(" ").append(option).append(" ").append(value);
            return this;
        }

        /**
         * Appends " option", for an option without a value such as -y.
         */
        public final Builder addOption(String option) {
            this.options.append(" ").append(option);
            return this;
        }

        public final Builder setInputFile(String inputFile) {
            this.inputFile = inputFile;
            return this;
        }

        public final Builder setOutputFile(String outputFile) {
            this.outputFile = outputFile;
            return this;
        }

        public final Builder setFfmpegListener(FfmpegListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The command after the binary is "-i input", the options, then the output file: ffmpeg
         * reads the codec options after the input as options of the output.
         */
        public final FfmpegRunner build() {
            // For example, input "in.mp4", options " -y" and output "out.mp4" give "-i in.mp4 -y
            // out.mp4"; an unset file appears as the text null.
            final String command = "-i " + inputFile + options + " " + outputFile;
            final FfmpegRunner runner = new FfmpegRunner(command, context, binaryPath);
            // The constructor takes no listener, so it is assigned afterwards and may be null.
            runner.listener = listener;
            return runner;
        }
    }
}
