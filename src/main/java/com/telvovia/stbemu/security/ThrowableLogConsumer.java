/*
 * Shared RxJava consumer that casts each received object to Throwable and logs it at warning level
 * through Timber, ending the error there.
 */
package com.telvovia.stbemu.security;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ThrowableLogConsumer implements Consumer {

    private final static ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {}

    static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object t) {
        Timber.w((Throwable) t);
    }
}
