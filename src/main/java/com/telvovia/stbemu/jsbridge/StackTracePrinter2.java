package com.telvovia.stbemu.jsbridge;

final class StackTracePrinter2 implements b.b.d.e_2 {
    private static final StackTracePrinter2 INSTANCE = new StackTracePrinter2();

    private StackTracePrinter2() {
    }

    public static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
