package com.appbrain.util;

import android.util.Log;

/**
 * Part of the stand-in of the AppBrain SDK (not served): a soft assertion. A failed check is logged
 * and the caller goes on.
 */
public final class Checks {

    private Checks() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            Log.println(Log.WARN, "AppBrain", "Check failed: " + message);
        }
    }
}
