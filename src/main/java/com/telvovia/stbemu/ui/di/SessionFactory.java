/*
 * Supplies the StorageProvider session that AppModule opened on its firmware for the activity.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.bridge.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory {
    private final AppModule module;

    private SessionFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The field stays null when no firmware could be built, and then this throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.firmwareInstance, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StorageProvider> create(AppModule module) {
        return new SessionFactory(module);
    }
}
