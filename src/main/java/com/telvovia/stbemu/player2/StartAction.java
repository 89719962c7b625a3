package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless action calling start(); the cast requires a Player instance.
 */
final class StartAction
implements b_2 {
    private static final StartAction INSTANCE = new StartAction();

    private StartAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object object) {
        ((Player)object).start();
    }
}
