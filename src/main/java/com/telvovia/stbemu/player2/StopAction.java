package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Despite its name this calls reset(), not stop(); it requires a Player instance.
 */
final class StopAction
implements b_2 {
    private static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object object) {
        ((Player)object).reset();
    }
}
