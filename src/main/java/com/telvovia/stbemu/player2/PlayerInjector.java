/*
 * Dagger members injector for BasePlayer: create stores six providers, and each injectMembers call
 * takes a value from every provider and writes it into the matching BasePlayer field. The target
 * must be a BasePlayer, because any other type fails the cast.
 */
package com.telvovia.stbemu.player2;

import android.app.Activity;

import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Playlist;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerInjector
implements MembersInjector {
    private final Provider<ItemInfo> playerProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<Playlist> settingsProvider;
    private final Provider<MediaSource> decoderProvider;
    private final Provider<Listener> trackProvider;
    private final Provider<WebViewManager> networkProvider;

    @Override
    public final void injectMembers(Object object) {
        // Casting null succeeds in Java, so the null check below is what rejects a null target,
        // and it does so before any provider is called.
        BasePlayer basePlayer = (BasePlayer)object;
        if (basePlayer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are called in this fixed order on every injection, and each get() result is
        // assigned as returned, with no caching in this class.
        basePlayer.settings = this.playerProvider.get();
        basePlayer.activity = this.activityProvider.get();
        basePlayer.controls = this.settingsProvider.get();
        basePlayer.presenter = this.decoderProvider.get();
        basePlayer.playerControl = this.trackProvider.get();
        basePlayer.layoutContainer = this.networkProvider.get();
    }

    /**
     * Private so that instances come only from create(), which passes the six providers straight
     * through.
     */
    private PlayerInjector(Provider<ItemInfo> playerProvider, Provider<Activity> activityProvider, Provider<Playlist> settingsProvider, Provider<MediaSource> decoderProvider, Provider<Listener> trackProvider, Provider<WebViewManager> networkProvider) {
        // Asserts run only when enabled; with them off a null provider surfaces later as a
        // NullPointerException in injectMembers().
        assert (playerProvider != null);
        this.playerProvider = playerProvider;
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
        assert (settingsProvider != null);
        this.settingsProvider = settingsProvider;
        assert (decoderProvider != null);
        this.decoderProvider = decoderProvider;
        assert (trackProvider != null);
        this.trackProvider = trackProvider;
        assert (networkProvider != null);
        this.networkProvider = networkProvider;
    }

    public static MembersInjector<BasePlayer> create(Provider<ItemInfo> playerProvider, Provider<Activity> activityProvider, Provider<Playlist> settingsProvider, Provider<MediaSource> decoderProvider, Provider<Listener> trackProvider, Provider<WebViewManager> networkProvider) {
        return new PlayerInjector(playerProvider, activityProvider, settingsProvider, decoderProvider, trackProvider, networkProvider);
    }
}
