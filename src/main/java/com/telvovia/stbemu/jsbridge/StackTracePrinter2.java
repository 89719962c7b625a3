package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

final class StackTracePrinter2 implements Consumer {
    private static final StackTracePrinter2 INSTANCE = new StackTracePrinter2();

    private StackTracePrinter2() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
