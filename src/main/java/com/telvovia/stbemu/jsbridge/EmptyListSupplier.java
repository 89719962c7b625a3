package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Stateless function that ignores its input and returns whatever StbJsInterface supplies.
 */
final class EmptyListSupplier implements f_2 {

    public static f_2 getInstance() {
        return instance;
    }

    private static final EmptyListSupplier instance = new EmptyListSupplier();

    private EmptyListSupplier() {

    }

    @Override
    public final Object a(Object obj) throws Exception {
        return StbJsInterface.access$4300();
    }
}
