/*
 * Stateless singleton function that casts its argument to com.google.android.exoplayer2.s and
 * returns its e() result; getTotalDuration converts what the chain yields to long.
 */
package com.telvovia.stbemu.player2;

final class PlayerDurationFunction implements com.b.a.a.c_2 {

    private static final PlayerDurationFunction INSTANCE = new PlayerDurationFunction();

    private PlayerDurationFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object player) {
        return ((com.google.android.exoplayer2.s) player).e();
    }
}
