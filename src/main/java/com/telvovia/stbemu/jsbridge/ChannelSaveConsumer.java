package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

import com.telvovia.json.GroupInfo;

/**
 * Ignores the emitted item and saves using the group captured at creation.
 */
final class ChannelSaveConsumer implements Consumer {

    private final ChannelScanner scanner;
    private final GroupInfo group;

    ChannelSaveConsumer(ChannelScanner scanner, GroupInfo group) {
        this.scanner = scanner;
        this.group = group;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ChannelScanner.access$4700(this.scanner, this.group);
    }

}
