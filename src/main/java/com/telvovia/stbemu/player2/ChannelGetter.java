/*
 * Identity mapping that returns the given Channel unchanged, shared as one instance;
 * PlayerManager.savePlayer passes it when looking up the current item's channel.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.ui.Channel;

final class ChannelGetter implements com.b.a.a.c_2<Channel, Channel> {
    @Override
    public final Channel a(Channel arg) {
        return arg;
    }

    private ChannelGetter() {}

    private static final ChannelGetter INSTANCE = new ChannelGetter();

    public static com.b.a.a.c_2<Channel, Channel> getInstance() { return INSTANCE; }
}
