package com.crashlytics.android.core;

/**
 * Stand-in for Crashlytics' {@code CrashlyticsCore} kit (the Crashlytics/Fabric SDK is not served).
 * Only its builder is called; the stand-in collects nothing whatever the builder says.
 */
public class CrashlyticsCore {

    private CrashlyticsCore() {
    }

    /** Builds the core kit; {@code disabled} has no effect, the stand-in never reports. */
    public static class Builder {

        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
