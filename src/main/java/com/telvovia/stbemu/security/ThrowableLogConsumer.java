package com.telvovia.stbemu.security;

import g.a.a_2;

final class ThrowableLogConsumer implements b.b.d.e_2 {

    private final static ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {}

    static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object t) {
        // Expects a Throwable; other types throw a ClassCastException.
        a_2.c((Throwable) t);
    }
}
