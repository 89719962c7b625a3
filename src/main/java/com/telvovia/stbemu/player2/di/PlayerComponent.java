package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player2.PlayerManager;
import com.telvovia.stbemu.player2.PlayerManagerInjector;
import dagger.MembersInjector;

/**
 * Injects the player registry (PlayerManager) from the application and settings modules.
 */
public final class PlayerComponent {

    private final MembersInjector<PlayerManager> playerManagerInjector;

    /**
     * The byte parameter is never read.
     */
    public PlayerComponent(Builder builder, byte unused) {
        final ApplicationModule application = builder.applicationModule;
        final SettingsModule settings = builder.settingsModule;
        // The method references bind to the modules read here, so changing the builder afterwards
        // has no effect. A null module throws NullPointerException at this point.
        this.playerManagerInjector = PlayerManagerInjector.create(application::provideContext,
                settings::providePlaylist, settings::provideItemInfo, settings::provideListener,
                settings::provideChannelFactory);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PlayerManager playerManager) {
        playerManagerInjector.injectMembers(playerManager);
    }

    public static final class Builder {
        public SettingsModule settingsModule;
        public ApplicationModule applicationModule;

        private Builder() {
        }
    }
}
