package com.telvovia.stbemu.player2.di;

import com.telvovia.stbemu.player.ui.WebViewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the portal views from the SettingsModule.
 */
public final class WebViewManagerFactory implements Factory<WebViewManager> {
    private final SettingsModule module;

    private WebViewManagerFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WebViewManager get() {
        return Preconditions.checkNotNull(module.provideWebViewManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WebViewManager> create(SettingsModule module) {
        return new WebViewManagerFactory(module);
    }
}
