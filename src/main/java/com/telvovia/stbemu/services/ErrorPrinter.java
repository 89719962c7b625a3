/*
 * RxJava error callback shared as one stateless instance. It casts its argument to Throwable and
 * prints the stack trace, so it may only receive throwables.
 */
package com.telvovia.stbemu.services;

import io.reactivex.functions.Consumer;

final class ErrorPrinter implements Consumer {

    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

}
