package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player.api.Playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the playlist the portal fills from the SettingsModule.
 */
public final class PlaylistFactory implements Factory<Playlist> {
    private final SettingsModule module;

    private PlaylistFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Playlist get() {
        return Preconditions.checkNotNull(module.providePlaylist(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Playlist> create(SettingsModule module) {
        return new PlaylistFactory(module);
    }
}
