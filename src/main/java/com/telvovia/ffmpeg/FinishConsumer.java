package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Although named for finishing, it calls onStart; it is used right after the process starts.
 */
final class FinishConsumer implements b_2 {
    private static final FinishConsumer INSTANCE = new FinishConsumer();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    private FinishConsumer() {
    }

    @Override
    public final void a(final Object listener) {
        ((FfmpegListener) listener).onStart();
    }
}
