/*
 * Supplies the module's final sessionStore ProfileInfo to the ScriptBridgeBase and ScanJsInterface
 * injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.upnp.api.ProfileInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileStoreFactory implements Factory {
    private final AppModule module;

    private ProfileStoreFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws NullPointerException if the module received a null session store.
        return Preconditions.checkNotNull(module.sessionStore, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileInfo> create(AppModule module) {
        return new ProfileStoreFactory(module);
    }
}
