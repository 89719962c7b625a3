package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;
import io.reactivex.Observable;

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
        return Observable.fromArray((c.d.bc[]) obj);
    }
}
