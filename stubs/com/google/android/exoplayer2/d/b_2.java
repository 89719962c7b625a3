package com.google.android.exoplayer2.d;

/**
 * Stand-in for ExoPlayer 2.x's {@code MediaCodecRenderer} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). Only its nested exception is used.
 */
public abstract class b_2 {

    /**
     * MediaCodecRenderer.DecoderInitializationException
     */
    public static class a_2 extends Exception {

        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public a_2(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
