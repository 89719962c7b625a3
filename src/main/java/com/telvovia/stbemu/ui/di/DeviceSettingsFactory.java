/*
 * Supplies the module's appSettings EntityStore, which AppComponent wraps in a method reference
 * for the CookieStore injector.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.storage.EntityStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingsFactory implements Factory {
    private final AppModule module;

    private DeviceSettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when the field is null at the time of the call.
        return Preconditions.checkNotNull(module.appSettings, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EntityStore> create(AppModule module) {
        return new DeviceSettingsFactory(module);
    }
}
