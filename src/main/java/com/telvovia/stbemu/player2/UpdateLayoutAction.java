package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless action that lays a player's surface out again; the cast requires a Player instance.
 */
final class UpdateLayoutAction
implements b_2 {
    private static final UpdateLayoutAction INSTANCE = new UpdateLayoutAction();

    private UpdateLayoutAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Calls updateLayout; any argument that isn't a Player throws ClassCastException.
     */
    @Override
    public final void a(Object object) {
        ((Player)object).updateLayout();
    }
}
