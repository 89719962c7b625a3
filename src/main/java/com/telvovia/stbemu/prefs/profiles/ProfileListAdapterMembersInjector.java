package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

/**
 * Fills the adapter's appDatabase and daoSession from providers, which are read once per
 * injection.
 */
public final class ProfileListAdapterMembersInjector implements a.a_2<ProfileListAdapter> {
    private final javax.a.a_2<SettingsManager> settingsProvider;
    private final javax.a.a_2<EntityStore> daoSessionProvider;

    @Override
    public final void a(ProfileListAdapter instance) {
        ProfileListAdapter adapter = (ProfileListAdapter) instance;
        // A null target throws instead of being skipped silently.
        if (adapter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            adapter.appDatabase = settingsProvider.a();
            adapter.daoSession = daoSessionProvider.a();
        }
    }

    private ProfileListAdapterMembersInjector(javax.a.a_2<SettingsManager> settingsProvider, javax.a.a_2<EntityStore> daoSessionProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider fails
        // later, at injection.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static a.a_2<ProfileListAdapter> create(javax.a.a_2<SettingsManager> settingsProvider, javax.a.a_2<EntityStore> daoSessionProvider) {
        return new ProfileListAdapterMembersInjector(settingsProvider, daoSessionProvider);
    }
}
