package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's {@code ExoPlaybackException} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class e_2 extends Exception {

    /** Type of a source (loading) error. */
    public static final int TYPE_SOURCE = 0;
    /** Type of a renderer (decoder) error. */
    public static final int TYPE_RENDERER = 1;

    public final int type;
    public final int rendererIndex;

    public e_2(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }
}
