/*
 * RxJava consumer that ignores the emitted item and calls StbJsInterface.setSmbGroup with the
 * owner and the GroupInfo captured at construction. Every emission repeats the same call.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

import com.telvovia.json.GroupInfo;

final class SmbGroupConsumer implements Consumer {

    private final StbJsInterface owner;
    private final GroupInfo group;

    SmbGroupConsumer(StbJsInterface owner, GroupInfo group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        StbJsInterface.setSmbGroup(this.owner, this.group);
    }

}
