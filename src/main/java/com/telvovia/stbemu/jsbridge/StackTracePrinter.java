package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

/**
 * Error consumer that prints the stack trace; used as the scan error handler.
 */
final class StackTracePrinter implements e_2 {

    public static e_2 getInstance() {
        return instance;
    }

    private final static StackTracePrinter instance = new StackTracePrinter();

    private StackTracePrinter() {

    }

    @Override
    public final void a(Object obj) {
        ((Throwable)obj).printStackTrace();
    }
}
