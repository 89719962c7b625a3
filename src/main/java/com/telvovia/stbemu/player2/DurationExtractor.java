/*
 * Reads an Android MediaPlayer's duration: a casts its argument to MediaPlayer and returns
 * getDuration boxed as an Integer, using one shared instance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class DurationExtractor implements com.b.a.a.c_2 {
    private static final DurationExtractor INSTANCE = new DurationExtractor();

    private DurationExtractor() {
    }

    public static com.b.a.a.c_2 get() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object o) {
        return ((MediaPlayer) o).getDuration();
    }
}
