package com.telvovia.stbemu.player2;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;

/**
 * Shared stateless action that tells a player its surface is gone; the cast requires a Player instance.
 */
final class SurfaceDestroyedAction
implements b_2 {
    /**
     * Stateless, so a single instance is shared.
     */
    private static final SurfaceDestroyedAction INSTANCE = new SurfaceDestroyedAction();

    private SurfaceDestroyedAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Calls releaseSurface on the player; any argument that isn't a Player throws
     * ClassCastException.
     */
    @Override
    public final void a(Object object) {
        ((Player)object).releaseSurface();
    }
}
