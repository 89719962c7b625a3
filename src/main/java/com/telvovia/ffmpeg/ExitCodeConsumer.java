package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Calls onFinish; the stored exit code is not passed to the listener.
 */
final class ExitCodeConsumer implements b_2 {
    private final int exitCode;

    @Override
    public final void a(final Object listener) {
        ((FfmpegListener) listener).onFinish();
    }

    ExitCodeConsumer(final int exitCode) {
        this.exitCode = exitCode;
    }
}
