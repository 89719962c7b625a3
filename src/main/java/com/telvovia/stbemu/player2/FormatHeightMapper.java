package com.telvovia.stbemu.player2;

import com.google.android.exoplayer2.Format;
import com.b.a.a.c_2;

/**
 * Stateless mapper; the one shared instance passes each Format to PlayerController.heightOf.
 */
final class FormatHeightMapper implements c_2 {

    /**
     * Stateless, so every caller shares this one instance.
     */
    private static final FormatHeightMapper INSTANCE = new FormatHeightMapper();

    private FormatHeightMapper() {
    }

    /**
     * Typed as raw c_2, so the height comes back as an Object.
     */
    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        // Any argument that isn't a Format throws ClassCastException here.
        return PlayerController.heightOf((Format) obj);
    }
}
