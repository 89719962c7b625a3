/*
 * Supplies the helper that AppModule took from the firmware bundle's getHost(), for both bridge
 * injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.plugin.api.FirmwareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareHelperFactory implements Factory {
    private final AppModule module;

    private FirmwareHelperFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The field stays null when no firmware was built, and then every call throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.firmwareHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirmwareHelper> create(AppModule module) {
        return new FirmwareHelperFactory(module);
    }
}
