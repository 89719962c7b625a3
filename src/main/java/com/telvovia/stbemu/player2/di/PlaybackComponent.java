package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player2.BasePlayer;
import com.telvovia.stbemu.player2.PlayerInjector;
import dagger.MembersInjector;

/**
 * Injects each player (BasePlayer) from the settings module and the registry in the storage module.
 */
public final class PlaybackComponent {

    private final MembersInjector<BasePlayer> playerInjector;

    /**
     * The byte parameter is never read.
     */
    public PlaybackComponent(Builder builder, byte unused) {
        final SettingsModule settings = builder.settingsModule;
        final StorageModule storage = builder.storageModule;
        // The method references bind to the modules read here, so changing the builder afterwards
        // has no effect. A null module throws NullPointerException at this point.
        this.playerInjector = PlayerInjector.create(settings::provideItemInfo, settings::provideActivity,
                settings::providePlaylist, storage::provideMediaSource, settings::provideListener,
                settings::provideWebViewManager);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the player's injected members from the providers bound in the constructor.
     */
    public void inject(BasePlayer player) {
        playerInjector.injectMembers(player);
    }

    public static final class Builder {
        public SettingsModule settingsModule;
        public StorageModule storageModule;

        private Builder() {
        }
    }
}
