/*
 * Singleton handler for output lines ending in "No such file or directory": it passes the
 * listener, through d_2.b, a callback calling onProgress(11); the matcher is ignored.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.a_2;
import com.b.a.d_2;

final class NoSuchFileHandler implements a_2 {
    private static final NoSuchFileHandler INSTANCE = new NoSuchFileHandler();

    public static a_2 getInstance() {
        return INSTANCE;
    }

    private NoSuchFileHandler() {
    }

    @Override
    public final void a(final Object runner, final Object matcher) {
        d_2.b(((FfmpegRunner) runner).listener).a(listener -> {
            listener.onProgress(11);
        });
    }
}
