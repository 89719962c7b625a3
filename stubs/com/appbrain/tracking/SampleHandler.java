package com.appbrain.tracking;

import android.content.Context;

/**
 * Part of the stand-in of the AppBrain SDK (not served): sends sampled beacons to the AppBrain
 * server. The stand-in has no server, so a sample is dropped.
 */
public final class SampleHandler {
    private static final SampleHandler INSTANCE = new SampleHandler();

    private SampleHandler() {
    }

    public static SampleHandler get(Context context) {
        return INSTANCE;
    }

    /** Drops the sample. */
    public void log(String event, int sampleExponent) {
    }
}
