package com.google.android.exoplayer2.d;

/**
 * Stand-in for ExoPlayer 2.x's {@code MediaCodecUtil} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its nested exception is used.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * MediaCodecUtil.DecoderQueryException
     */
    public static class b_2 extends Exception {

        public b_2(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
