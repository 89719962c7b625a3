/*
 * Supplies a DeviceConfig by calling getStorage() on the module's cacheManager; it is the first
 * argument of both bridge injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.api.DeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements Factory {
    private final AppModule module;

    private DeviceInfoFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Called anew on every get(); a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.cacheManager.getStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceConfig> create(AppModule module) {
        return new DeviceInfoFactory(module);
    }
}
