package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted item and only triggers the scanner's reload.
 */
final class ChannelReloadConsumer implements Consumer {

    private final ChannelScanner scanner;

    ChannelReloadConsumer(ChannelScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ChannelScanner.access$4200(this.scanner);
    }
}
