/*
 * Members injector for BrowserHost: create stores four providers. Each injectMembers call asks
 * every provider for one value and writes the results into the host's portalBase, dbSettings,
 * profile and mediaSource fields, in that order.
 */
package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.base.PortalBase;
import com.telvovia.stbemu.player.api.MediaSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComponentRegistry implements MembersInjector {
    private final Provider<PortalBase> settingsProvider;
    private final Provider<DBSettings> databaseProvider;
    private final Provider<Profile> proxySettingsProvider;
    private final Provider<MediaSource> cacheProvider;
    
    /**
     * The asserts run only when assertions are enabled, so otherwise a null provider is stored and
     * throws NullPointerException later at get().
     */
    private ComponentRegistry(final Provider<PortalBase> settingsProvider, final Provider<DBSettings> databaseProvider, final Provider<Profile> proxySettingsProvider, final Provider<MediaSource> cacheProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert proxySettingsProvider != null;
        this.proxySettingsProvider = proxySettingsProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }
    
    public static MembersInjector<BrowserHost> create(final Provider<PortalBase> settingsProvider, final Provider<DBSettings> databaseProvider, final Provider<Profile> proxySettingsProvider, final Provider<MediaSource> cacheProvider) {
        return new ComponentRegistry(settingsProvider, databaseProvider, proxySettingsProvider, cacheProvider);
    }
    
    @Override
    public final void injectMembers(final Object o) {
        // The cast runs before the null check. A non-BrowserHost therefore throws
        // ClassCastException, while null passes the cast and reaches the explicit
        // NullPointerException.
        final BrowserHost browserHost = (BrowserHost)o;
        if (browserHost == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        browserHost.portalBase = this.settingsProvider.get();
        browserHost.dbSettings = this.databaseProvider.get();
        browserHost.profile = this.proxySettingsProvider.get();
        browserHost.mediaSource = this.cacheProvider.get();
    }
}
