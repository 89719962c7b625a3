/*
 * Stateless singleton RxJava consumer that prints each received Throwable's stack trace to
 * standard error. Non-Throwable items fail the cast.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

final class StackTracePrinter implements Consumer {

    public static Consumer getInstance() {
        return instance;
    }

    private final static StackTracePrinter instance = new StackTracePrinter();

    private StackTracePrinter() {

    }

    @Override
    public final void accept(Object obj) {
        ((Throwable)obj).printStackTrace();
    }
}
