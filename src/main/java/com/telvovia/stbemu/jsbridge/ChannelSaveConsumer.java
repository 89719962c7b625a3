package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

import com.telvovia.json.GroupInfo;

/**
 * Ignores the emitted item and saves using the group captured at creation.
 */
final class ChannelSaveConsumer implements e_2 {

    private final ChannelScanner scanner;
    private final GroupInfo group;

    ChannelSaveConsumer(ChannelScanner scanner, GroupInfo group) {
        this.scanner = scanner;
        this.group = group;
    }

    @Override
    public final void a(Object obj) throws Exception {
        ChannelScanner.setSmbGroup(this.scanner, this.group);
    }

}
