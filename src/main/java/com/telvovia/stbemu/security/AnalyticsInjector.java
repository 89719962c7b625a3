package com.telvovia.stbemu.security;

/**
 * Sets the tracker on Analytics from a provider each time it is applied.
 */
public final class AnalyticsInjector implements a.a_2 {
    private final javax.a.a_2<SettingsManager> trackerProvider;

    @Override
    public final void a(Object o) {
        final Analytics instance = (Analytics)o;
        // A null target fails before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.tracker = trackerProvider.a();
        }
    }

    private AnalyticsInjector(javax.a.a_2<SettingsManager> trackerProvider) {
        // Checked only when assertions are enabled.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static a.a_2<Analytics> create(javax.a.a_2<SettingsManager> trackerProvider) {
        return new AnalyticsInjector(trackerProvider);
    }
}
