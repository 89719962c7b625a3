package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Reports failure to the listener, despite the name.
 */
final class ProgressFinishHandler implements b_2 {
    private static final ProgressFinishHandler INSTANCE = new ProgressFinishHandler();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    private ProgressFinishHandler() {
    }

    @Override
    public final void a(final Object listener) {
        ((FfmpegListener) listener).onFailure();
    }
}
