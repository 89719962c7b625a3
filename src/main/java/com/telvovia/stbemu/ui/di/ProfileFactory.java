/*
 * Supplies the module's profileStore Catalog, which only the ScanJsInterface injector receives.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.player.ui.Catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory {
    private final AppModule module;

    private ProfileFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // A null field throws NullPointerException with Dagger's message.
        return Preconditions.checkNotNull(module.profileStore, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Catalog> create(AppModule module) {
        return new ProfileFactory(module);
    }
}
