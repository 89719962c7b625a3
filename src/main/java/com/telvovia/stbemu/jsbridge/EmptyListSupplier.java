package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless function that ignores its input and returns whatever StbJsInterface supplies.
 */
final class EmptyListSupplier implements Function {

    public static Function getInstance() {
        return instance;
    }

    private static final EmptyListSupplier instance = new EmptyListSupplier();

    private EmptyListSupplier() {

    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return StbJsInterface.access$4300();
    }
}
