/*
 * Fills PlayerManager's injected fields, context, playlistSource, playbackContext, mediaSession
 * and channelItemFactory, from the providers given to create. Each injectMembers call asks every
 * provider for a value with get, so whether instances are shared across calls depends on the
 * providers.
 */
package com.telvovia.stbemu.player2;

import android.content.Context;

import com.telvovia.stbemu.player.ui.ChannelFactory;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.Playlist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerManagerInjector implements MembersInjector<PlayerManager> {
    @Override
    public final void injectMembers(PlayerManager instance) {
        // Null is rejected with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order; a provider that throws leaves the later fields unset.
        instance.context = contextProvider.get();
        instance.playlistSource = playlistSourceProvider.get();
        instance.playbackContext = playbackContextProvider.get();
        instance.mediaSession = mediaSessionProvider.get();
        instance.channelItemFactory = channelItemFactoryProvider.get();
    }

    private final Provider<Context> contextProvider;

    /**
     * Supplies the api Playlist type that becomes playlistSource, not the ui Playlist that
     * PlayerManager reads for channels.
     */
    private final Provider<Playlist> playlistSourceProvider;

    private final Provider<ItemInfo> playbackContextProvider;

    private final Provider<Listener> mediaSessionProvider;

    private final Provider<ChannelFactory> channelItemFactoryProvider;

    private PlayerManagerInjector(Provider<Context> contextProvider, Provider<Playlist> playlistSourceProvider, Provider<ItemInfo> playbackContextProvider, Provider<Listener> mediaSessionProvider, Provider<ChannelFactory> channelItemFactoryProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails with NullPointerException in injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert playlistSourceProvider != null;
        this.playlistSourceProvider = playlistSourceProvider;
        assert playbackContextProvider != null;
        this.playbackContextProvider = playbackContextProvider;
        assert mediaSessionProvider != null;
        this.mediaSessionProvider = mediaSessionProvider;
        assert channelItemFactoryProvider != null;
        this.channelItemFactoryProvider = channelItemFactoryProvider;
    }

    /**
     * The constructor is private, so this static factory is the only way to build the injector.
     */
    public static MembersInjector<PlayerManager> create(Provider<Context> contextProvider, Provider<Playlist> playlistSourceProvider, Provider<ItemInfo> playbackContextProvider, Provider<Listener> mediaSessionProvider, Provider<ChannelFactory> channelItemFactoryProvider) { 
        return new PlayerManagerInjector(contextProvider, playlistSourceProvider, playbackContextProvider, mediaSessionProvider, channelItemFactoryProvider);
    }
}
