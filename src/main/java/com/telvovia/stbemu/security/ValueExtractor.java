/*
 * Stateless singleton mapping step returning a playlist's duration; the argument must be a
 * DefaultPlaylist, otherwise the cast throws ClassCastException.
 */
package com.telvovia.stbemu.security;

import com.telvovia.stbemu.data.model.DefaultPlaylist;
import com.telvovia.stbemu.player.ui.Playlist;

final class ValueExtractor implements com.b.a.a.c_2 {

    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object t) {
        return ((DefaultPlaylist) (Playlist) t).getDuration();
    }
}
