package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

/**
 * Stateless consumer passing a channel array to StbJsInterface; other input types fail the cast.
 */
final class SmbEntriesLogger implements e_2 {

    public static e_2 getInstance() {
        return instance;
    }

    private final static SmbEntriesLogger instance = new SmbEntriesLogger();

    private SmbEntriesLogger() {
    }

    @Override
    public final void a(Object obj) throws Exception {
        StbJsInterface.logSmbEntries((c.d.bc[]) obj);
    }
}
