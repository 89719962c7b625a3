package com.telvovia.stbemu.jsbridge;

import b.b.d.e_2;

import com.telvovia.json.GroupInfo;

/**
 * Ignores the emitted item and saves using the group captured at creation.
 */
final class SmbGroupConsumer implements e_2 {

    private final StbJsInterface scanner;
    private final GroupInfo group;

    SmbGroupConsumer(StbJsInterface scanner, GroupInfo group) {
        this.scanner = scanner;
        this.group = group;
    }

    @Override
    public final void a(Object obj) throws Exception {
        StbJsInterface.setSmbGroup(this.scanner, this.group);
    }

}
