package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Calls onFinish when the process exited with 0, else onFailure (-1 is a process that never started).
 */
final class ExitCodeConsumer implements b_2 {
    private final int exitCode;

    @Override
    public final void a(final Object listener) {
        if (exitCode == 0) {
            ((FfmpegListener) listener).onFinish();
        } else {
            ((FfmpegListener) listener).onFailure();
        }
    }

    ExitCodeConsumer(final int exitCode) {
        this.exitCode = exitCode;
    }
}
