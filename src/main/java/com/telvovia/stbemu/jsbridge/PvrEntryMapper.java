/*
 * Converts a PvrTask into whatever PvrTaskJsInterface.toEntry returns. Any other input type fails
 * with ClassCastException. One stateless instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.PvrTask;

final class PvrEntryMapper implements c_2 {
    private static final PvrEntryMapper INSTANCE = new PvrEntryMapper();

    private PvrEntryMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toEntry((PvrTask) obj);
    }
}
