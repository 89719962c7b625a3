/*
 * A single shared, stateless Consumer that casts each item to RemoteKey and passes it to
 * ActionHandler.logKey; an item of any other type throws ClassCastException.
 */
package com.telvovia.stbemu.actions;

import io.reactivex.functions.Consumer;

import com.telvovia.stbemu.database.RemoteKey;

final class NullCheckConsumer implements Consumer {
    private static final NullCheckConsumer INSTANCE = new NullCheckConsumer();

    private NullCheckConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ActionHandler.logKey((RemoteKey)o);
    }
}
