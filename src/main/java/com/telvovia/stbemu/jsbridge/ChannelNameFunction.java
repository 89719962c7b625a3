/*
 * Stateless singleton RxJava function that casts its input to c.d.bc and returns what its e() call
 * gives. Other input types fail the cast.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

final class ChannelNameFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static ChannelNameFunction instance = new ChannelNameFunction();

    private ChannelNameFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((c.d.bc) obj).e();
    }

}
