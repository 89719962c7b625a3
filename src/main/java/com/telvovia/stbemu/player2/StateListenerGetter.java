package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Stateless singleton. It casts to Player, so it accepts any Player, not only PlaybackControl.
 */
final class StateListenerGetter implements c_2 {
    private static final StateListenerGetter INSTANCE = new StateListenerGetter();

    private StateListenerGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns getStateSubject unchanged; a non-Player argument throws ClassCastException.
     */
    @Override
    public final Object a(Object player) {
        return ((Player) player).getStateSubject();
    }
}
