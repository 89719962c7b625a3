/*
 * Supplies the module's playerContext MountRegistry to the ScriptBridgeBase and ScanJsInterface
 * injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.upnp.model.MountRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerContextFactory implements Factory {
    private final AppModule module;

    private PlayerContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // The field is not final and is read on every call, so the value current at injection time
        // is returned; null throws.
        return Preconditions.checkNotNull(module.playerContext, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MountRegistry> create(AppModule module) {
        return new PlayerContextFactory(module);
    }
}
