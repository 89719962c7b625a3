/*
 * Stateless singleton callback whose argument must be an FfmpegListener; getInstance returns the
 * one shared instance, so it is never created per call.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.b_2;

/**
 * Reports failure to the listener.
 */
final class FailureConsumer implements b_2 {
    private static final FailureConsumer INSTANCE = new FailureConsumer();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    private FailureConsumer() {
    }

    @Override
    public final void a(final Object listener) {
        ((FfmpegListener) listener).onFailure();
    }
}
