package com.telvovia.stbemu.security;

import com.telvovia.stbemu.player.ui.Playlist;

/**
 * Stateless singleton predicate that casts its argument to Playlist and returns
 * SettingsManager.isPlaylistAccepted for it, so the acceptance rule lives in SettingsManager.
 */
final class FilterPredicate implements com.b.a.a.e_2 {

    private final static FilterPredicate INSTANCE = new FilterPredicate();

    private FilterPredicate() {
    }

    static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean a(Object playlist) {
        return SettingsManager.isPlaylistAccepted((Playlist) playlist);
    }
}
