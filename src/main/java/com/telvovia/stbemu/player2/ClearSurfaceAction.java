/*
 * Stateless singleton action that casts its argument to com.google.android.exoplayer2.s and passes
 * it a null Surface; releaseSurface applies it to the player.
 */
package com.telvovia.stbemu.player2;

import android.view.Surface;

final class ClearSurfaceAction implements com.b.a.a.b_2 {

    private static final ClearSurfaceAction INSTANCE = new ClearSurfaceAction();

    private ClearSurfaceAction() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(final Object player) {
        ((com.google.android.exoplayer2.s) player).a((Surface) null);
    }
}
