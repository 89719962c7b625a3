/*
 * Catalog whose scanEvents emits one DefaultSettingsValues item and then completes, as
 * Observable.just does.
 */
package com.telvovia.stbemu.settings;

import io.reactivex.Observable;

import com.telvovia.stbemu.player.ui.Catalog;

public final class SettingsProvider implements Catalog {
    @Override
    public final Observable<Catalog.Item> scanEvents() {
        return Observable.just(new DefaultSettingsValues());
    }
}
