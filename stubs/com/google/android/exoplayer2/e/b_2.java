package com.google.android.exoplayer2.e;

/**
 * Stand-in for ExoPlayer 2.x's {@code Cue} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Field a is the text.
 */
public class b_2 {

    /** text */
    public final CharSequence a;

    public b_2(CharSequence text) {
        this.a = text;
    }
}
