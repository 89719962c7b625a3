package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Calls onStart; it is used right after the process starts.
 */
final class StartConsumer implements b_2 {
    /**
     * Holds no state, so one shared instance serves every listener.
     */
    private static final StartConsumer INSTANCE = new StartConsumer();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    private StartConsumer() {
    }

    @Override
    public final void a(final Object listener) {
        ((FfmpegListener) listener).onStart();
    }
}
