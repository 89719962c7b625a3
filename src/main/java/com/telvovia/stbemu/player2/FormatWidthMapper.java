/*
 * Lets PlayerController.widthOf be passed wherever a c_2 is expected; an argument that is not a
 * Format throws ClassCastException before widthOf is reached.
 */
package com.telvovia.stbemu.player2;

import com.google.android.exoplayer2.Format;
import com.b.a.a.c_2;

/**
 * Stateless; one shared instance maps each Format through PlayerController.widthOf.
 */
final class FormatWidthMapper implements c_2 {

    private static final FormatWidthMapper INSTANCE = new FormatWidthMapper();

    private FormatWidthMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return PlayerController.widthOf((Format) obj);
    }
}
