/*
 * Dagger members injector for ActionHandler. create() keeps two providers, and each injectMembers
 * call takes a value from each one through get() and stores them in the instance's mediaSource and
 * entityStore fields. A null target is rejected with NullPointerException before any field is set,
 * and the two fields are always filled together.
 */
package com.telvovia.stbemu.actions;

import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsInjector implements MembersInjector {
    private final Provider<MediaSource> loaderProvider;
    private final Provider<EntityStore> storeProvider;

    @Override
    public final void injectMembers(Object o) {
        final ActionHandler instance = (ActionHandler)o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mediaSource = loaderProvider.get();
            instance.entityStore = storeProvider.get();
        }
    }

    private SettingsInjector(Provider<MediaSource> loaderProvider, Provider<EntityStore> storeProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injection.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<ActionHandler> create(Provider<MediaSource> loaderProvider,
                                              Provider<EntityStore> storeProvider) {
        return new SettingsInjector(loaderProvider, storeProvider);
    }
}
