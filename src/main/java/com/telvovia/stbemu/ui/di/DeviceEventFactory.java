/*
 * Supplies a DeviceEventSource by calling getDeviceInfo() on the module's cacheManager, for the
 * ScriptBridgeBase and ScanJsInterface injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.api.DeviceEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceEventFactory implements Factory {
    private final AppModule module;

    private DeviceEventFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The getter is called again on every get(), and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.cacheManager.getDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceEventSource> create(AppModule module) {
        return new DeviceEventFactory(module);
    }
}
