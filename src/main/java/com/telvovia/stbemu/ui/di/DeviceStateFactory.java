/*
 * Supplies a DeviceState by calling getFileSystem() on the module's cacheManager, for the
 * ScriptBridgeBase and ScanJsInterface injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.api.DeviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceStateFactory implements Factory {
    private final AppModule module;

    private DeviceStateFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Repeated on every get(); a null return throws NullPointerException with Dagger's
        // message.
        return Preconditions.checkNotNull(module.cacheManager.getFileSystem(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceState> create(AppModule module) {
        return new DeviceStateFactory(module);
    }
}
