package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

/**
 * Ignores the emitted item and only triggers the scanner's reload.
 */
final class InvalidateHostConsumer implements e_2 {

    private final StbJsInterface scanner;

    InvalidateHostConsumer(StbJsInterface scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void a(Object obj) throws Exception {
        StbJsInterface.invalidateHost(this.scanner);
    }
}
