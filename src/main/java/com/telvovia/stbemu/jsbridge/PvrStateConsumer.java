/*
 * Per-item action that hands each PvrTask to PvrTaskJsInterface.applyState and returns nothing.
 * One stateless instance is shared across every caller.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.pvr.PvrTask;

final class PvrStateConsumer implements b_2 {
    private static final PvrStateConsumer INSTANCE = new PvrStateConsumer();

    private PvrStateConsumer() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object obj) {
        PvrTaskJsInterface.applyState((PvrTask) obj);
    }
}
