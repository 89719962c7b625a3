package com.google.android.exoplayer2.e;

/**
 * Stand-in for ExoPlayer 2.x's {@code CaptionStyleCompat} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class a_2 {

    /** DEFAULT */
    public static final a_2 a = new a_2(0xFFFFFFFF, 0xFF000000);

    public final int foregroundColor;
    public final int backgroundColor;

    public a_2(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }
}
