/*
 * Member injector for UrlChecker: create wraps two providers, and each injectMembers call takes a
 * value from each provider and assigns it to the target's view and settings fields. The private
 * constructor leaves create as the only way to build one.
 */
package com.telvovia.stbemu.browser.portal;

import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.security.SettingsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UrlCheckerInjector implements MembersInjector {

    private final Provider<Playlist> viewProvider;
    private final Provider<SettingsManager> settingsProvider;

    @Override
    public final void injectMembers(Object instance) {
        UrlChecker target = (UrlChecker) instance;
        // The cast lets null through, so null input reaches this explicit exception, while an
        // object that is not a UrlChecker fails the cast first.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        target.view = viewProvider.get();
        target.settings = settingsProvider.get();
    }

    private UrlCheckerInjector(Provider<Playlist> viewProvider,
                               Provider<SettingsManager> settingsProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<UrlChecker> create(
            Provider<Playlist> viewProvider, Provider<SettingsManager> settingsProvider) {
        return new UrlCheckerInjector(viewProvider, settingsProvider);
    }
}
