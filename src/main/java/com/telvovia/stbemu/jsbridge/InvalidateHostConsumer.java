package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted item and only triggers the scanner's reload.
 */
final class InvalidateHostConsumer implements Consumer {

    private final StbJsInterface scanner;

    InvalidateHostConsumer(StbJsInterface scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        StbJsInterface.invalidateHost(this.scanner);
    }
}
