package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that derives a key from a channel through StbJsInterface; other input types
 * fail the cast.
 */
final class ChannelKeyFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private final static ChannelKeyFunction instance = new ChannelKeyFunction();

    private ChannelKeyFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return StbJsInterface.access$4900((c.d.bc) obj);
    }
}
