package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Stateless singleton that extracts a value from a channel through StbJsInterface; the cast fails
 * for other types.
 */
final class ChannelIdFunction implements f_2 {

    public static f_2 getInstance() {
        return instance;
    }

    private static final ChannelIdFunction instance = new ChannelIdFunction();

    private ChannelIdFunction() {
    }

    @Override
    public final Object a(Object obj) throws Exception {
        return StbJsInterface.smbEntryName((c.d.bc) obj);
    }
}
