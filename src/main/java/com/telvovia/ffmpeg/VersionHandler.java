/*
 * Singleton handler for the ffmpeg version line; it does nothing, so that line is matched and
 * dropped.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.a_2;

final class VersionHandler implements a_2 {
    private static final VersionHandler INSTANCE = new VersionHandler();

    public static a_2 getInstance() {
        return INSTANCE;
    }

    private VersionHandler() {
    }

    @Override
    public final void a(final Object runner, final Object matcher) {
    }
}
