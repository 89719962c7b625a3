/*
 * Maps a Channel to its saved player id through one shared instance; PlayerManager's item-change
 * handler uses it to read a matching channel's player choice.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.ui.Channel;

final class ChannelPlayerIdGetter implements com.b.a.a.c_2<Channel, String> {
    @Override
    public final String a(Channel arg) {
        return arg.getPlayerId();
    }

    private ChannelPlayerIdGetter() {}

    private static final ChannelPlayerIdGetter INSTANCE = new ChannelPlayerIdGetter();

    public static com.b.a.a.c_2<Channel, String> getInstance() { return INSTANCE; }
}
