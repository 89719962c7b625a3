package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless action that applies a player's margins to its surface's frame; the cast requires a Player instance.
 */
final class ApplyLayoutMarginsAction
implements b_2 {
    /**
     * The action holds no state, so one instance serves every caller.
     */
    private static final ApplyLayoutMarginsAction INSTANCE = new ApplyLayoutMarginsAction();

    /**
     * Private, so getInstance is the only way to get the action.
     */
    private ApplyLayoutMarginsAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Any argument that isn't a Player throws ClassCastException.
     */
    @Override
    public final void a(Object object) {
        ((Player)object).applyLayoutMargins();
    }
}
