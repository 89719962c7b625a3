/*
 * Supplies a FirmwareEventSource by calling getViewFactory() on the module's cacheManager;
 * AppComponent stores this factory as firmwareEventSourceProvider.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.api.FirmwareEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareStateFactory implements Factory {
    private final AppModule module;

    private FirmwareStateFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Called afresh on each get(); a null return throws NullPointerException.
        return Preconditions.checkNotNull(module.cacheManager.getViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirmwareEventSource> create(AppModule module) {
        return new FirmwareStateFactory(module);
    }
}
