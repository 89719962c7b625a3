/*
 * Shared c_2 that casts its argument to Long and returns PlayerController.timeOrZero of it; a
 * non-Long argument throws ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

final class LongToTimeMapper implements c_2 {

    private static final LongToTimeMapper INSTANCE = new LongToTimeMapper();

    private LongToTimeMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return PlayerController.timeOrZero((Long) obj);
    }
}
