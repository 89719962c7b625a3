package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player.api.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the player registry from the StorageModule.
 */
public final class MediaSourceFactory implements Factory<MediaSource> {
    private final StorageModule module;

    private MediaSourceFactory(StorageModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails later, in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MediaSource get() {
        // A null from provideMediaSource throws NullPointerException with this message, rather
        // than injecting null.
        return Preconditions.checkNotNull(module.provideMediaSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaSource> create(StorageModule module) {
        return new MediaSourceFactory(module);
    }
}
