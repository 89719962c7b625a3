package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.Player;

/**
 * A stateless singleton that maps a Player to its time shift.
 */
final class TimeShiftGetter implements com.b.a.a.c_2 {

    private static final TimeShiftGetter INSTANCE = new TimeShiftGetter();

    private TimeShiftGetter() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object in) {
        // Any argument that isn't a Player throws ClassCastException; the result is boxed.
        return ((Player) in).getTimeShift();
    }
}
