/*
 * Supplies a FirmwareCache by calling getClock() on the module's cacheManager, for the
 * ScriptBridgeBase and ScanJsInterface injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.crypto.FirmwareCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareCacheFactory implements Factory {
    private final AppModule module;

    private FirmwareCacheFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Called on every get(); a null return throws NullPointerException.
        return Preconditions.checkNotNull(module.cacheManager.getClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirmwareCache> create(AppModule module) {
        return new FirmwareCacheFactory(module);
    }
}
