package com.telvovia.stbemu.actions;

import b.b.d.e_2;

import com.telvovia.stbemu.database.RemoteKey;

/**
 * Stateless, so one shared instance serves all callers. Passing anything but a RemoteKey fails
 * with ClassCastException.
 */
final class NullCheckConsumer implements e_2 {
    private static final NullCheckConsumer INSTANCE = new NullCheckConsumer();

    private NullCheckConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object o) throws Exception {
        ActionHandler.logKey((RemoteKey)o);
    }
}
