package com.telvovia.stbemu.gui.fragments;

import com.telvovia.stbemu.player.api.Lifecycle;

/**
 * Maps a Lifecycle status to its value for the span-count stream; it holds no state, so one shared
 * instance is enough.
 */
final class ValueExtractor implements b.b.d.f_2 {
    private static final ValueExtractor instance = new ValueExtractor();

    private ValueExtractor() {
    }

    public static b.b.d.f_2 getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object playerStatus) {
        // Throws ClassCastException on anything that is not a Lifecycle.
        return ((Lifecycle) playerStatus).getValue();
    }
}
