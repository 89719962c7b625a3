package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless function that ignores its input and returns whatever ChannelScanner supplies.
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
        return ChannelScanner.access$4300();
    }
}
