/*
 * Stateless singleton RxJava consumer that logs each Throwable it receives as a warning;
 * FfmpegExecutor uses it as the error handler for writes to the process input.
 */
package com.telvovia.ffmpeg;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger implements Consumer {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    private ErrorLogger() {
    }

    @Override
    public final void accept(final Object throwable) {
        Timber.w((Throwable) throwable);
    }
}
