package com.google.android.exoplayer2.a;

import android.content.Intent;

/**
 * Stand-in for ExoPlayer 2.x's {@code AudioCapabilities} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class b_2 {

    /** Encodings the HDMI sink takes, from the plug intent; empty without one. */
    public final int[] a;

    private b_2(int[] encodings) {
        this.a = encodings;
    }

    /** getCapabilities */
    public static b_2 a(Intent intent) {
        // Empty here; ExoPlayer gives its default, 16-bit PCM.
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return new b_2(new int[0]);
        }
        int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return new b_2(encodings == null ? new int[0] : encodings);
    }
}
