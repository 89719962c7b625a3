package com.telvovia.stbemu.pvr;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error sink for task state streams; it only logs the throwable.
 */
final class ErrorLogConsumer implements Consumer<Throwable> {

    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
        // NOP
    }

    public static Consumer<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.w(throwable);
    }

}
