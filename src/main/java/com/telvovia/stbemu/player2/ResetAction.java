package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Calls reset(), not stop(); it requires a Player instance.
 */
final class ResetAction
implements b_2 {
    private static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Any argument that isn't a Player throws ClassCastException.
     */
    @Override
    public final void a(Object object) {
        ((Player)object).reset();
    }
}
