/*
 * Shared c_2 that casts its argument to com.google.android.exoplayer2.s and returns its field b;
 * other argument types throw ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

final class VideoFormatGetter implements c_2 {

    private static final VideoFormatGetter INSTANCE = new VideoFormatGetter();

    private VideoFormatGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((com.google.android.exoplayer2.s) obj).b;
    }
}
