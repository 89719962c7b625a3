/*
 * Shared c_2 whose a casts its argument to com.google.android.exoplayer2.s and then to f_2,
 * returning e(); an argument that is not both throws ClassCastException.
 */
package com.telvovia.stbemu.player2;

import com.google.android.exoplayer2.f_2;
import com.b.a.a.c_2;

final class ExtraInfoGetter implements c_2 {

    private static final ExtraInfoGetter INSTANCE = new ExtraInfoGetter();

    private ExtraInfoGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object obj) {
        return ((f_2) (com.google.android.exoplayer2.s)
                obj).e();
    }
}
