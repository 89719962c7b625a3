/*
 * Supplies the module's final userRepository ActivityHook to the ScriptBridgeBase and
 * ScanJsInterface injectors.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.player.ui.ActivityHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleFactory implements Factory {
    private final AppModule module;

    private LifecycleFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws NullPointerException when the module was built with a null hook.
        return Preconditions.checkNotNull(module.userRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityHook> create(AppModule module) {
        return new LifecycleFactory(module);
    }
}
