package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

/**
 * Stateless; returns d() of an s, and other argument types throw ClassCastException.
 */
final class DurationGetter2 implements c_2 {

    private static final DurationGetter2 INSTANCE = new DurationGetter2();

    private DurationGetter2() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((com.google.android.exoplayer2.s) obj).d();
    }
}
