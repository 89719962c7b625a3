package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Stateless singleton that derives a key from a channel through StbJsInterface; other input types
 * fail the cast.
 */
final class ChannelKeyFunction implements f_2 {

    public static f_2 getInstance() {
        return instance;
    }

    private final static ChannelKeyFunction instance = new ChannelKeyFunction();

    private ChannelKeyFunction() {
    }

    @Override
    public final Object a(Object obj) throws Exception {
        return StbJsInterface.access$4900((c.d.bc) obj);
    }
}
