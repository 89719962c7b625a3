/*
 * Fills the portalStore, remoteControlSettings and context fields of an existing BootSettings
 * object from three providers, for Dagger member injection. Instances come only from create. Each
 * injectMembers call asks every provider for a value again, so the providers' own scoping decides
 * whether values are shared between targets.
 */
package com.telvovia.stbemu.portal.data;

import android.content.Context;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigMembersInjector implements MembersInjector<BootSettings> {

    private final Provider<EntityStore> storeProvider;
    private final Provider<DBSettings> daoProvider;
    private final Provider<Context> contextProvider;

    @Override
    public void injectMembers(BootSettings instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.portalStore = this.storeProvider.get();
            instance.remoteControlSettings = this.daoProvider.get();
            instance.context = this.contextProvider.get();
        }
    }

    private ConfigMembersInjector(Provider<EntityStore> storeProvider, Provider<DBSettings> daoProvider,
                                  Provider<Context> contextProvider) {
        // These null checks are Java assertions and only run when assertions are enabled;
        // otherwise a null provider is stored and fails later in injectMembers.
        assert storeProvider != null;

        this.storeProvider = storeProvider;

        assert daoProvider != null;

        this.daoProvider = daoProvider;

        assert contextProvider != null;

        this.contextProvider = contextProvider;
    }

    public static MembersInjector<BootSettings> create(Provider<EntityStore> storeProvider,
                                                       Provider<DBSettings> daoProvider,
                                                       Provider<Context> contextProvider) {
        return new ConfigMembersInjector(storeProvider, daoProvider, contextProvider);
    }
}
