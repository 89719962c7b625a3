/*
 * Singleton callback that casts each received object to Playlist and passes it to
 * SettingsManager.handlePlaylist; a non-Playlist argument throws ClassCastException.
 */
package com.telvovia.stbemu.security;

import com.telvovia.stbemu.player.ui.Playlist;

final class ActionConsumer implements com.b.a.a.b_2 {

    private final static ActionConsumer INSTANCE = new ActionConsumer();

    private ActionConsumer() {}

    static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object playlist) {
        SettingsManager.handlePlaylist((Playlist) playlist);
    }
}
