/*
 * Stateless singleton function that returns the stream map of the TrackTable it is given: the
 * field itself, not a copy.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.c_2;

final class TracksOfFunction implements c_2 {
    private static final TracksOfFunction INSTANCE = new TracksOfFunction();

    @Override
    public final Object a(final Object trackTable) {
        return ((TrackTable) trackTable).streams;
    }

    private TracksOfFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
