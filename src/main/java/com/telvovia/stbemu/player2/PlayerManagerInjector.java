package com.telvovia.stbemu.player2;

import android.content.Context;

import com.telvovia.stbemu.player.ui.ChannelFactory;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.Playlist;

/**
 * Fills PlayerManager's injected fields from their providers; every provider is queried once per
 * injection.
 */
public final class PlayerManagerInjector implements a.a_2<PlayerManager> {
    @Override
    public final void a(PlayerManager instance) {
        // Rejects null explicitly so a missing target fails at once rather than on a later field
        // access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.a();
        instance.playlistSource = playlistSourceProvider.a();
        instance.playbackContext = playbackContextProvider.a();
        instance.mediaSession = mediaSessionProvider.a();
        instance.channelItemFactory = channelItemFactoryProvider.a();
    }

    private final javax.a.a_2<Context> contextProvider;

    private final javax.a.a_2<Playlist> playlistSourceProvider;

    private final javax.a.a_2<ItemInfo> playbackContextProvider;

    private final javax.a.a_2<Listener> mediaSessionProvider;

    private final javax.a.a_2<ChannelFactory> channelItemFactoryProvider;

    /**
     * Provider null checks run only with assertions enabled.
     */
    private PlayerManagerInjector(javax.a.a_2<Context> contextProvider, javax.a.a_2<Playlist> playlistSourceProvider, javax.a.a_2<ItemInfo> playbackContextProvider, javax.a.a_2<Listener> mediaSessionProvider, javax.a.a_2<ChannelFactory> channelItemFactoryProvider) {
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

    public static a.a_2<PlayerManager> create(javax.a.a_2<Context> contextProvider, javax.a.a_2<Playlist> playlistSourceProvider, javax.a.a_2<ItemInfo> playbackContextProvider, javax.a.a_2<Listener> mediaSessionProvider, javax.a.a_2<ChannelFactory> channelItemFactoryProvider) { 
        return new PlayerManagerInjector(contextProvider, playlistSourceProvider, playbackContextProvider, mediaSessionProvider, channelItemFactoryProvider);
    }
}
