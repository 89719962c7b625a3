/*
 * RxJava consumer that logs each Throwable at warning level through Timber. openServer hands it to
 * blockingSubscribe, so a stream error is logged instead of thrown.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class LogErrorConsumer implements Consumer {
    private static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object object) {
        Timber.w((Throwable) object);
    }
}
