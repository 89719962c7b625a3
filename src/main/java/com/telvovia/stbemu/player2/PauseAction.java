/*
 * Stateless singleton action that casts its argument to com.google.android.exoplayer2.s and calls
 * a(false) on it; pause applies it.
 */
package com.telvovia.stbemu.player2;

final class PauseAction implements com.b.a.a.b_2 {

    private static final PauseAction INSTANCE = new PauseAction();

    private PauseAction() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object player) {
        ((com.google.android.exoplayer2.s) player).a(false);
    }
}
