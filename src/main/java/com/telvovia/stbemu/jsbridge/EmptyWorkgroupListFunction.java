package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless function that ignores its input and returns whatever StbJsInterface supplies.
 */
final class EmptyWorkgroupListFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private static final EmptyWorkgroupListFunction instance = new EmptyWorkgroupListFunction();

    private EmptyWorkgroupListFunction() {

    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The input is never read, so every emitted value is replaced by the result of
        // emptyWorkgroupList.
        return StbJsInterface.emptyWorkgroupList();
    }
}
