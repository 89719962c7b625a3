/*
 * Members injector that fills ProfileListAdapter's appDatabase and daoSession fields from two
 * providers, calling each provider's get once per injectMembers call. ProfileListAdapter builds
 * one in its constructor and injects itself before it loads any profiles.
 */
package com.telvovia.stbemu.prefs.profiles;

import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileListAdapterMembersInjector implements MembersInjector<ProfileListAdapter> {
    private final Provider<SettingsManager> settingsProvider;
    private final Provider<EntityStore> daoSessionProvider;

    @Override
    public final void injectMembers(ProfileListAdapter instance) {
        ProfileListAdapter adapter = (ProfileListAdapter) instance;
        if (adapter == null) {
            // A null target fails here, before either provider is queried.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            adapter.appDatabase = settingsProvider.get();
            adapter.daoSession = daoSessionProvider.get();
        }
    }

    private ProfileListAdapterMembersInjector(Provider<SettingsManager> settingsProvider, Provider<EntityStore> daoSessionProvider) {
        // These checks run only when assertions are enabled, so at runtime a null provider may
        // pass through unnoticed until injectMembers calls it.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<ProfileListAdapter> create(Provider<SettingsManager> settingsProvider, Provider<EntityStore> daoSessionProvider) {
        return new ProfileListAdapterMembersInjector(settingsProvider, daoSessionProvider);
    }
}
