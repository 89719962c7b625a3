package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player2.PlayerManager;

/**
 * Gives the player registry, built before the components that need it.
 */
public final class StorageModule {

    final PlayerManager playerManager;

    public StorageModule(PlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    MediaSource provideMediaSource() {
        return playerManager;
    }
}
