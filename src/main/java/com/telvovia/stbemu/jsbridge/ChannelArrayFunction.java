package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Wraps a channel array as a reactive source so the items are emitted one at a time.
 */
final class ChannelArrayFunction implements f_2 {

    public static f_2 getInstance() {
        return instance;
    }

    private final static ChannelArrayFunction instance = new ChannelArrayFunction();

    private ChannelArrayFunction() {
    }

    @Override
    public final Object a(Object obj) {
        return b.b.g_2.a((c.d.bc[]) obj);
    }
}
