package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Stateless consumer passing a channel array to StbJsInterface; other input types fail the cast.
 */
final class SmbEntriesLogger implements Consumer {

    public static Consumer getInstance() {
        return instance;
    }

    private final static SmbEntriesLogger instance = new SmbEntriesLogger();

    private SmbEntriesLogger() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Logs only the count; wrap always gives an array, empty when the listing returned null.
        StbJsInterface.logSmbEntries((c.d.bc[]) obj);
    }
}
