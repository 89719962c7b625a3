/*
 * Casts a MagPvrService to PvrTaskProvider and returns its tasks. The cast throws
 * ClassCastException if the service does not also implement PvrTaskProvider.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.MagPvrService;
import com.telvovia.stbemu.pvr.PvrTaskProvider;

final class PvrServiceNameMapper implements c_2 {
    private static final PvrServiceNameMapper INSTANCE = new PvrServiceNameMapper();

    private PvrServiceNameMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((PvrTaskProvider) ((MagPvrService) obj)).getTasks();
    }
}
