/*
 * Supplies a FirmwareState, not an event source, by calling getLogger() on the module's
 * cacheManager; AppComponent stores this factory as firmwareStateProvider.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.crypto.FirmwareState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareEventFactory implements Factory {
    private final AppModule module;

    private FirmwareEventFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // A null return from getLogger() throws NullPointerException.
        return Preconditions.checkNotNull(module.cacheManager.getLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirmwareState> create(AppModule module) {
        return new FirmwareEventFactory(module);
    }
}
