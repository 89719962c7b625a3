/*
 * Shared c_2 whose a casts its argument to com.google.android.exoplayer2.s and returns that
 * object's d(); an argument of any other type throws ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

final class BufferedPositionGetter implements c_2 {

    private static final BufferedPositionGetter INSTANCE = new BufferedPositionGetter();

    private BufferedPositionGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((com.google.android.exoplayer2.s) obj).d();
    }
}
