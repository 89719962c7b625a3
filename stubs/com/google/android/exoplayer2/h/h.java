package com.google.android.exoplayer2.h;

/**
 * Stand-in for ExoPlayer 2.x's {@code MimeTypes} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class h {

    private h() {
    }

    /** isAudio */
    public static boolean a(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /** isVideo */
    public static boolean b(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
