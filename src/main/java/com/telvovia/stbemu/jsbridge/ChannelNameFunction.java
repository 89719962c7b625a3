package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Stateless singleton returning the channel's e() value for each item.
 */
final class ChannelNameFunction implements f_2 {

    public static f_2 getInstance() {
        return instance;
    }

    private final static ChannelNameFunction instance = new ChannelNameFunction();

    private ChannelNameFunction() {
    }

    @Override
    public final Object a(Object obj) {
        return ((c.d.bc) obj).e();
    }

}
