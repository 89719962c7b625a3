package com.telvovia.stbemu.player2;

import com.b.a.a.c_2;

/**
 * Shared stateless mapper from an ExoPlayer to its buffered percentage; any other argument throws
 * ClassCastException.
 */
final class BufferedPercentageFunction implements c_2 {
    /**
     * No state, so every caller shares this instance.
     */
    private static final BufferedPercentageFunction INSTANCE = new BufferedPercentageFunction();

    private BufferedPercentageFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object player) {
        // Any argument that isn't an s throws ClassCastException; the result is boxed to fit the
        // Object return.
        return ((com.google.android.exoplayer2.s) player).getBufferedPercentage();
    }
}
