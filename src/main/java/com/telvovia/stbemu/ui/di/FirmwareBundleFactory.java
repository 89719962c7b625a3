/*
 * Supplies the PortalBase firmware that AppModule built for the profile, used by the BrowserHost
 * injector.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.base.PortalBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareBundleFactory implements Factory {
    private final AppModule module;

    private FirmwareBundleFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The field is null when no firmware could be built, and then every call throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.firmwareBundle, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PortalBase> create(AppModule module) {
        return new FirmwareBundleFactory(module);
    }
}
