package com.telvovia.stbemu.jsbridge;

final class ScanErrorPrinter implements b.b.d.e_2 {
    private static final ScanErrorPrinter INSTANCE = new ScanErrorPrinter();

    private ScanErrorPrinter() {
    }

    public static b.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
