package com.telvovia.stbemu.player2.di;

import android.app.Activity;

import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.database.DefaultEntityFactory;
import com.telvovia.stbemu.player.api.ItemInfo;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.player.ui.ChannelFactory;
import com.telvovia.stbemu.player2.PlaybackContext;
import com.telvovia.stbemu.security.SettingsManager;

/**
 * The objects App builds once and every player component shares: the media session listener, the
 * playlist the portal fills, the portal views, the channel factory and the settings.
 */
public final class SettingsModule {

    final Listener listener;
    final Playlist playlist;
    final WebViewManager browserController;
    final DefaultEntityFactory channelFactory;
    final SettingsManager settingsManager;

    public SettingsModule(Listener listener, Playlist playlist, WebViewManager browserController,
            DefaultEntityFactory channelFactory, SettingsManager settingsManager) {
        this.listener = listener;
        this.playlist = playlist;
        this.browserController = browserController;
        this.channelFactory = channelFactory;
        this.settingsManager = settingsManager;
    }

    Listener provideListener() {
        return listener;
    }

    Playlist providePlaylist() {
        return playlist;
    }

    com.telvovia.stbemu.player.ui.WebViewManager provideWebViewManager() {
        return browserController;
    }

    ChannelFactory provideChannelFactory() {
        return channelFactory;
    }

    ItemInfo provideItemInfo() {
        return new PlaybackContext(settingsManager);
    }

    /** The activity that shows the portal views, whose layout holds the video surface. */
    Activity provideActivity() {
        return (Activity) browserController.getContainer().getContext();
    }
}
