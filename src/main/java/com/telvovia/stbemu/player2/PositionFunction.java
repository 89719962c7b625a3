/*
 * Reads an Android MediaPlayer's current position as a boxed Long and guards against a position
 * that lies past the known duration.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

import timber.log.Timber;

final class PositionFunction implements com.b.a.a.c_2 {
    private static final PositionFunction INSTANCE = new PositionFunction();

    private PositionFunction() {
    }

    public static com.b.a.a.c_2 get() {
        return INSTANCE;
    }

    @Override
    public final Object a(final Object o) {
        final MediaPlayer player = (MediaPlayer) o;
        long position = player.getCurrentPosition();
        final long duration = player.getDuration();

        // A non-positive duration skips the check; for example, position 125000 with duration
        // 120000 is logged and returned as 0.
        if (duration > 0 && position > duration) {
            Timber.w("Got incorrect position: %d, should be less than %d", position, duration);
            position = 0;
            Timber.w("    -> fixed to %d", position);
        }

        return position;
    }
}
