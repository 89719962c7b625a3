/*
 * Supplies PlayerSettings from the static AppModule.provideDeviceInfoHelper(), which returns
 * StreamInfo.getInstance(), for both bridge injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.player.api.PlayerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemInfoFactory implements Factory {
    private final AppModule module;

    private SystemInfoFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Calls the static method on each get(), so the result does not depend on which module was
        // passed to create.
        return Preconditions.checkNotNull(AppModule.provideDeviceInfoHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlayerSettings> create(AppModule module) {
        return new SystemInfoFactory(module);
    }
}
