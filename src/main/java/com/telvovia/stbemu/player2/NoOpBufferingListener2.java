package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

/**
 * Buffering listener that ignores updates, shared as a single instance so callers need not pass
 * null.
 */
final class NoOpBufferingListener2 implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // no op
    }

    private NoOpBufferingListener2() {}

    private static final NoOpBufferingListener2 INSTANCE = new NoOpBufferingListener2();

    public static MediaPlayer.OnBufferingUpdateListener getInstance() { return INSTANCE; }
}
