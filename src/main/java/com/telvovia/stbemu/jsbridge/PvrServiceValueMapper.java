/*
 * Casts a MagPvrService to PvrTaskProvider and returns its tasks. A service that is not a
 * PvrTaskProvider fails with ClassCastException at the cast.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.pvr.PvrTaskProvider;

final class PvrServiceValueMapper implements c_2 {
    private static final PvrServiceValueMapper INSTANCE = new PvrServiceValueMapper();

    private PvrServiceValueMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((PvrTaskProvider) ((MagPvrService) obj)).getTasks();
    }
}
