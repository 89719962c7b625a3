/*
 * Supplies the module's final channelRepository, throwing NullPointerException with Dagger's
 * message when it is null.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.device.api.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelRepositoryFactory implements Factory {
    private final AppModule module;

    private ChannelRepositoryFactory(AppModule module) {
        // The assert runs only with assertions enabled; otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(module.channelRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChannelRepository> create(AppModule module) {
        return new ChannelRepositoryFactory(module);
    }
}
