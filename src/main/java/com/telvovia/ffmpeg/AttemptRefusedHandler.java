/*
 * Singleton handler for output lines ending in "Connection refused": it passes the runner's
 * listener, through d_2.b, a callback that calls onProgress(3).
 */
package com.telvovia.ffmpeg;

import com.b.a.a.a_2;
import com.b.a.d_2;

final class AttemptRefusedHandler implements a_2 {
    private static final AttemptRefusedHandler INSTANCE = new AttemptRefusedHandler();

    public static a_2 getInstance() {
        return INSTANCE;
    }

    private AttemptRefusedHandler() {
    }

    @Override
    public final void a(final Object runner, final Object matcher) {
        d_2.b(((FfmpegRunner) runner).listener).a(listener -> {
            listener.onProgress(3);
        });
    }
}
