package com.telvovia.stbemu.pvr;

/**
 * Error sink for task state streams; it only logs the throwable.
 */
final class ErrorLogConsumer implements b.b.d.e_2<Throwable> {

    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
        // NOP
    }

    public static b.b.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Throwable throwable) {
        g.a.a_2.c(throwable);
    }

}
