package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

/**
 * Stand-in for Crashlytics' {@code com.crashlytics.android.Crashlytics} kit (the Crashlytics/Fabric
 * SDK is not served). It keeps the calls the app makes and reports nothing: no crash report, key or
 * user id leaves the device, and nothing is stored.
 */
public class Crashlytics {

    private Crashlytics() {
    }

    /** Crash-report key/value: dropped. */
    public static void setString(String key, String value) {
    }

    /** User identifier of crash reports: dropped. */
    public static void setUserIdentifier(String identifier) {
    }

    /** A caught exception for the crash report: dropped. */
    public static void logException(Throwable throwable) {
    }

    /** Builds the kit handed to Fabric ({@code b.a.a.a.c_2.a}). */
    public static class Builder {

        /**
         * The core kit is ignored here; Crashlytics' Builder uses it.
         */
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
