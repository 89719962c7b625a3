/*
 * RxJava consumer that prints each received Throwable's stack trace to standard error. It is
 * stateless, so one instance can serve every subscriber.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

final class ScanErrorPrinter implements Consumer {
    private static final ScanErrorPrinter INSTANCE = new ScanErrorPrinter();

    private ScanErrorPrinter() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
