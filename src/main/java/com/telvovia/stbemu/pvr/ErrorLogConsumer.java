package com.telvovia.stbemu.pvr;

import timber.log.Timber;

/**
 * Error sink for task state streams; it only logs the throwable.
 */
final class ErrorLogConsumer implements b.b.d.e_2<Throwable> {

    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
        // NOP
    }

    public static b.b.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Throwable throwable) {
        Timber.w(throwable);
    }

}
