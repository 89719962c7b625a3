package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

import timber.log.Timber;

/**
 * Stateless error consumer that logs the Throwable; other input types throw ClassCastException.
 */
final class ErrorLogConsumer implements e_2 {

    public static e_2 getInstance() {
        return instance;
    }

    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void a(Object obj) {
        Timber.w((Throwable)obj);
    }
}
