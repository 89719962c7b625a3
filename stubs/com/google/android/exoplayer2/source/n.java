package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2.x's {@code UnrecognizedInputFormatException} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public class n extends IOException {

    public n(String message) {
        super(message);
    }
}
