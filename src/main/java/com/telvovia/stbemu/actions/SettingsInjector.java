package com.telvovia.stbemu.actions;

import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.storage.EntityStore;

/**
 * Fills the ActionHandler's media source and entity store from the providers. A fresh value is
 * requested from each provider on every injection.
 */
public final class SettingsInjector implements a.a_2 {
    private final javax.a.a_2<MediaSource> loaderProvider;
    private final javax.a.a_2<EntityStore> storeProvider;

    @Override
    public final void a(Object o) {
        final ActionHandler instance = (ActionHandler)o;
        // A null target fails at once, before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mediaSource = loaderProvider.a();
            instance.entityStore = storeProvider.a();
        }
    }

    private SettingsInjector(javax.a.a_2<MediaSource> loaderProvider, javax.a.a_2<EntityStore> storeProvider) {
        // The checks run only with assertions enabled. Otherwise null providers fail on the first
        // injection.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static a.a_2<ActionHandler> create(javax.a.a_2<MediaSource> loaderProvider,
                                              javax.a.a_2<EntityStore> storeProvider) {
        return new SettingsInjector(loaderProvider, storeProvider);
    }
}
