package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that extracts a value from a channel through StbJsInterface; the cast fails
 * for other types.
 */
final class ChannelIdFunction implements Function {

    public static Function getInstance() {
        return instance;
    }

    private static final ChannelIdFunction instance = new ChannelIdFunction();

    private ChannelIdFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return StbJsInterface.smbEntryName((c.d.bc) obj);
    }
}
