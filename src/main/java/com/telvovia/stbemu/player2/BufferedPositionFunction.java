/*
 * Stateless singleton function that casts its argument to com.google.android.exoplayer2.s and
 * returns that object's d() result; getBufferedPosition uses it.
 */
package com.telvovia.stbemu.player2;

final class BufferedPositionFunction implements com.b.a.a.c_2 {

    private static final BufferedPositionFunction INSTANCE = new BufferedPositionFunction();

    private BufferedPositionFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object player) {
        return ((com.google.android.exoplayer2.s) player).d();
    }
}
