/*
 * Maps a PvrTask to the value that PvrTaskJsInterface.toTrack returns. Non-PvrTask input fails
 * with ClassCastException. One stateless instance is shared.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.PvrTask;

final class PvrTrackMapper implements c_2 {
    private static final PvrTrackMapper INSTANCE = new PvrTrackMapper();

    private PvrTrackMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return PvrTaskJsInterface.toTrack((PvrTask) obj);
    }
}
