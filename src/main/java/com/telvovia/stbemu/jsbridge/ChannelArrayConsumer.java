package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Stateless consumer passing a channel array to ChannelScanner; other input types fail the cast.
 */
final class ChannelArrayConsumer implements Consumer {

    public static Consumer getInstance() {
        return instance;
    }

    private final static ChannelArrayConsumer instance = new ChannelArrayConsumer();

    private ChannelArrayConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ChannelScanner.access$4600((c.d.bc[]) obj);
    }
}
