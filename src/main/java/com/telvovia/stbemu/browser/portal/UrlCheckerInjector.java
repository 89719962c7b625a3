package com.telvovia.stbemu.browser.portal;

import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.security.SettingsManager;

public final class UrlCheckerInjector implements a.a_2 {

    private final javax.a.a_2<Playlist> viewProvider;
    private final javax.a.a_2<SettingsManager> settingsProvider;

    /**
     * Copies one value from each provider into the target's fields, asking each provider again on
     * every call.
     */
    @Override
    public final void a(Object instance) {
        UrlChecker target = (UrlChecker) instance;
        // A null target is refused before any field is written.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        target.view = viewProvider.a();
        target.settings = settingsProvider.a();
    }

    private UrlCheckerInjector(javax.a.a_2<Playlist> viewProvider,
                               javax.a.a_2<SettingsManager> settingsProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Both providers must be non-null; this is checked only by assertions when they are enabled.
     */
    public static a.a_2<UrlChecker> create(
            javax.a.a_2<Playlist> viewProvider, javax.a.a_2<SettingsManager> settingsProvider) {
        return new UrlCheckerInjector(viewProvider, settingsProvider);
    }
}
