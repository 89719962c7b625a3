package com.telvovia.ffmpeg;

import b.b.d.e_2;

import timber.log.Timber;

/**
 * Logs errors from the input subject, so a write failure does not escape to the caller.
 */
final class ErrorLogger implements e_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static e_2 getInstance() {
        return INSTANCE;
    }

    private ErrorLogger() {
    }

    @Override
    public final void a(final Object throwable) {
        // The argument must be a Throwable or the cast throws.
        Timber.w((Throwable) throwable);
    }
}
