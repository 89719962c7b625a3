package com.telvovia.stbemu.security;

import timber.log.Timber;

final class ErrorLogConsumer implements b.b.d.e_2 {

    private final static ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {}

    static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object throwable) {
        // Expects a Throwable; other types throw a ClassCastException inside the error handler.
        Timber.w((Throwable) throwable);
    }
}
