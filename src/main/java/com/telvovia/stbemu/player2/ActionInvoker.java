package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.ui.MediaPlayer2;

/**
 * Stateless singleton; despite the class name, it always calls release.
 */
final class ActionInvoker implements b_2 {
    private static final ActionInvoker INSTANCE = new ActionInvoker();

    private ActionInvoker() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Releases the given player; a non-MediaPlayer2 argument throws ClassCastException.
     */
    @Override
    public final void a(Object player) {
        ((MediaPlayer2) player).release();
    }
}
