/*
 * Stateless singleton RxJava consumer that logs each received Throwable at warning level through
 * Timber. A non-Throwable item fails the cast.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogConsumer implements Consumer {

    public static Consumer getInstance() {
        return instance;
    }

    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.w((Throwable)obj);
    }
}
