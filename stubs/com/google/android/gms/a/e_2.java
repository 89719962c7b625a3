package com.google.android.gms.a;

import android.content.Context;

/**
 * Stand-in for the shrunk name of Google Analytics v4's {@code GoogleAnalytics} (play-services-analytics
 * is not served): {@code a(context)} is {@code getInstance}, {@code c()} hands out the app tracker.
 * Nothing is sent to Google; see {@link i}.
 */
public class e_2 {

    private static e_2 instance;

    private e_2() {
    }

    /** GoogleAnalytics.getInstance */
    public static synchronized e_2 a(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** newTracker: a tracker that sends nothing. */
    public i c() {
        return new i();
    }
}
