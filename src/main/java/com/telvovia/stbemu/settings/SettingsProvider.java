package com.telvovia.stbemu.settings;

import b.b.g_2;

import com.telvovia.stbemu.player.ui.Catalog;

/**
 * Every fetch builds a new DefaultSettingsValues and wraps that one value.
 */
public final class SettingsProvider implements Catalog {
    @Override
    public final g_2<Catalog.Item> scanEvents() {
        return g_2.a(new DefaultSettingsValues());
    }
}
