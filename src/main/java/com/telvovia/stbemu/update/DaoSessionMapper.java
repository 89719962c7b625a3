/*
 * Stateless singleton whose a method casts its argument to EntityStore and returns its
 * getSessionConfig() result; any other argument type throws ClassCastException.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.c_2;
import com.telvovia.stbemu.storage.EntityStore;

final class DaoSessionMapper implements c_2 {
    private static final DaoSessionMapper INSTANCE = new DaoSessionMapper();

    private DaoSessionMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object entityStore) {
        return ((EntityStore)entityStore).getSessionConfig();
    }
}
