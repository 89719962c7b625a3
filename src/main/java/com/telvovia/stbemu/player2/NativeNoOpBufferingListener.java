/*
 * Buffering-progress listener whose callback does nothing with any percent value; it holds no
 * state, so a single shared instance is handed out by getInstance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

final class NativeNoOpBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // no op
    }

    private NativeNoOpBufferingListener() {}

    private static final NativeNoOpBufferingListener INSTANCE = new NativeNoOpBufferingListener();

    public static MediaPlayer.OnBufferingUpdateListener getInstance() { return INSTANCE; }
}
