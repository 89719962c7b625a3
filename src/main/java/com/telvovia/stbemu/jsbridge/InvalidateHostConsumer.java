package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted item and only triggers the owner's reload.
 */
final class InvalidateHostConsumer implements Consumer {

    private final StbJsInterface owner;

    InvalidateHostConsumer(StbJsInterface owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted item is dropped; every emission triggers invalidateHost again.
        StbJsInterface.invalidateHost(this.owner);
    }
}
