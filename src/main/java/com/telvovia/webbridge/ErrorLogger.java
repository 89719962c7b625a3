package com.telvovia.webbridge;

import timber.log.Timber;

/**
 * Logs each stream notification through its toString.
 */
final class ErrorLogger implements b.b.d.e_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object target) throws Exception {
        b.b.f_2 actualError = (b.b.f_2) target;
        Timber.d(actualError.toString());
    }
}
