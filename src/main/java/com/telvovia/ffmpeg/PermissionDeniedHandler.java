/*
 * Singleton handler for output lines ending in "Permission denied": it passes the runner's
 * listener, through d_2.b, a callback that calls onProgress(10), and ignores the matcher.
 */
package com.telvovia.ffmpeg;

import com.b.a.a.a_2;
import com.b.a.d_2;

final class PermissionDeniedHandler implements a_2 {
    private static final PermissionDeniedHandler INSTANCE = new PermissionDeniedHandler();

    public static a_2 getInstance() {
        return INSTANCE;
    }

    private PermissionDeniedHandler() {
    }

    @Override
    public final void a(final Object runner, final Object matcher) {
        d_2.b(((FfmpegRunner) runner).listener).a(listener -> {
            listener.onProgress(10);
        });
    }
}
