package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless function that ignores its input and returns whatever StbJsInterface supplies.
 */
final class EmptyListSupplierB implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static EmptyListSupplierB instance = new EmptyListSupplierB();

    private EmptyListSupplierB() {

    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return StbJsInterface.access$4800();
    }
}
