/*
 * Returns an Android MediaPlayer's duration as a boxed Integer: a casts its argument and calls
 * getDuration, and the single instance is shared.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class DurationFunction implements com.b.a.a.c_2 {
    private static final DurationFunction INSTANCE = new DurationFunction();

    private DurationFunction() {
    }

    public static com.b.a.a.c_2 get() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object o) {
        return ((MediaPlayer) o).getDuration();
    }
}
