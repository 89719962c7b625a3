package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code Format} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only the fields the app reads.
 */
public final class Format {

    /** id */
    public final String a;
    /** bitrate in bits per second, -1 when unknown */
    public final int b;
    /** metadata */
    public final Object d;
    /** sampleMimeType */
    public final String f;
    /** width, -1 when unknown */
    public final int j;
    /** height, -1 when unknown */
    public final int k;
    /** language */
    public final String y;

    public Format(String id, String sampleMimeType, int width, int height, int bitrate, String language) {
        this.a = id;
        this.b = bitrate;
        // Always null here, unlike ExoPlayer's Format, which keeps given metadata.
        this.d = null;
        this.f = sampleMimeType;
        this.j = width;
        this.k = height;
        this.y = language;
    }

    @Override
    public String toString() {
        return "Format(" + a + ", " + f + ", " + j + "x" + k + ", " + b + ", " + y + ")";
    }
}
