/*
 * Shared RxJava consumer that casts each received object to Throwable and logs it at warning level
 * through Timber, so the error goes no further.
 */
package com.telvovia.stbemu.security;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ErrorLogConsumer implements Consumer {

    private final static ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {}

    static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object throwable) {
        Timber.w((Throwable) throwable);
    }
}
