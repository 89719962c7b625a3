/*
 * Dagger members injector for Analytics: each injectMembers call sets the instance's tracker field
 * from the stored SettingsManager provider, and a null target throws NullPointerException.
 */
package com.telvovia.stbemu.security;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnalyticsInjector implements MembersInjector {
    private final Provider<SettingsManager> trackerProvider;

    @Override
    public final void injectMembers(Object o) {
        final Analytics instance = (Analytics)o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.tracker = trackerProvider.get();
        }
    }

    private AnalyticsInjector(Provider<SettingsManager> trackerProvider) {
        // Checked only when assertions are enabled.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<Analytics> create(Provider<SettingsManager> trackerProvider) {
        return new AnalyticsInjector(trackerProvider);
    }
}
