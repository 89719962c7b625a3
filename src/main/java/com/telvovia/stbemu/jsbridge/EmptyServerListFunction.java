package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless function that ignores its input and returns whatever StbJsInterface supplies.
 */
final class EmptyServerListFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static EmptyServerListFunction instance = new EmptyServerListFunction();

    private EmptyServerListFunction() {

    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The input is never read, so every emitted value is replaced by the result of
        // emptyServerList.
        return StbJsInterface.emptyServerList();
    }
}
