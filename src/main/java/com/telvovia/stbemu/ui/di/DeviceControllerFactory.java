/*
 * Supplies the module's deviceInfo MediaSource to the BrowserHost injector; a null field makes
 * get() throw NullPointerException.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.player.api.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceControllerFactory implements Factory {
    private final AppModule module;

    private DeviceControllerFactory(AppModule module) {
        // Checked only with assertions enabled; with them off, a null module fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(module.deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaSource> create(AppModule module) {
        return new DeviceControllerFactory(module);
    }
}
