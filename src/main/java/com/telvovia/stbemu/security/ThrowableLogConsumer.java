package com.telvovia.stbemu.security;

import timber.log.Timber;

final class ThrowableLogConsumer implements b.b.d.e_2 {

    private final static ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {}

    static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object t) {
        // Expects a Throwable; other types throw a ClassCastException.
        Timber.w((Throwable) t);
    }
}
