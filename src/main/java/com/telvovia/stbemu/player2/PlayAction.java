/*
 * Stateless singleton action that casts its argument to com.google.android.exoplayer2.s and calls
 * a(true) on it; resume applies it.
 */
package com.telvovia.stbemu.player2;

final class PlayAction implements com.b.a.a.b_2 {

    private static final PlayAction INSTANCE = new PlayAction();

    private PlayAction() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object player) {
        ((com.google.android.exoplayer2.s) player).a(true);
    }
}
