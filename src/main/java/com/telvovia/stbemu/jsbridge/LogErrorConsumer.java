package com.telvovia.stbemu.jsbridge;

import timber.log.Timber;

final class LogErrorConsumer implements b.b.d.e_2 {
    private static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    public static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object object) {
        Timber.w((Throwable) object);
    }
}
