/*
 * Stateless singleton function that casts its argument to com.google.android.exoplayer2.s and
 * returns that object's b field; getVideoWidth starts its chain with it.
 */
package com.telvovia.stbemu.player2;

final class VideoFormatFunction implements com.b.a.a.c_2 {

    private static final VideoFormatFunction INSTANCE = new VideoFormatFunction();

    private VideoFormatFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object player) {
        return ((com.google.android.exoplayer2.s) player).b;
    }
}
