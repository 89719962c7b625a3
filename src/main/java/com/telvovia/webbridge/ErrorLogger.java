package com.telvovia.webbridge;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Shared consumer that writes each RxJava Notification it receives to the debug log.
 * LanguageLoader attaches it to the next, error and complete events of its language stream.
 */
final class ErrorLogger implements Consumer {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object target) throws Exception {
        Notification actualError = (Notification) target;
        Timber.d(actualError.toString());
    }
}
