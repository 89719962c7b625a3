package com.telvovia.stbemu.player2;

import android.app.Activity;

import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Playlist;

/**
 * Member injector that fills a BasePlayer's fields from six providers.
 */
public final class PlayerInjector
implements a.a_2 {
    private final javax.a.a_2<ItemInfo> playerProvider;
    private final javax.a.a_2<Activity> activityProvider;
    private final javax.a.a_2<Playlist> settingsProvider;
    private final javax.a.a_2<MediaSource> decoderProvider;
    private final javax.a.a_2<Listener> trackProvider;
    private final javax.a.a_2<WebViewManager> networkProvider;

    @Override
    public final void a(Object object) {
        BasePlayer basePlayer = (BasePlayer)object;
        // A null target is rejected with an explicit message rather than failing on the first
        // field write.
        if (basePlayer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        basePlayer.settings = this.playerProvider.a();
        basePlayer.activity = this.activityProvider.a();
        basePlayer.controls = this.settingsProvider.a();
        basePlayer.presenter = this.decoderProvider.a();
        basePlayer.playerControl = this.trackProvider.a();
        basePlayer.layoutContainer = this.networkProvider.a();
    }

    private PlayerInjector(javax.a.a_2<ItemInfo> playerProvider, javax.a.a_2<Activity> activityProvider, javax.a.a_2<Playlist> settingsProvider, javax.a.a_2<MediaSource> decoderProvider, javax.a.a_2<Listener> trackProvider, javax.a.a_2<WebViewManager> networkProvider) {
        // Asserts run only when enabled; with them off a null provider surfaces later as a
        // NullPointerException in a().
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

    public static a.a_2<BasePlayer> create(javax.a.a_2<ItemInfo> playerProvider, javax.a.a_2<Activity> activityProvider, javax.a.a_2<Playlist> settingsProvider, javax.a.a_2<MediaSource> decoderProvider, javax.a.a_2<Listener> trackProvider, javax.a.a_2<WebViewManager> networkProvider) {
        return new PlayerInjector(playerProvider, activityProvider, settingsProvider, decoderProvider, trackProvider, networkProvider);
    }
}
