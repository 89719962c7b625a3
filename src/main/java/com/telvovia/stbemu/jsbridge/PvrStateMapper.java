/*
 * Maps a PvrTask to the value that PvrTaskJsInterface.toState returns. Non-PvrTask input fails
 * with ClassCastException. One stateless instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.PvrTask;

final class PvrStateMapper implements c_2 {
    private static final PvrStateMapper INSTANCE = new PvrStateMapper();

    private PvrStateMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toState((PvrTask) obj);
    }
}
