/*
 * A playlist entry of id, title and logo, bound to the PlaylistImpl that made it so that matches
 * can read that playlist's current index.
 */
package com.telvovia.stbemu.player.impl;

import com.telvovia.stbemu.player.api.PlaylistItem;

public class PlaylistItemImpl implements PlaylistItem {

    private int id;
    private String title;
    private String logo;
    private PlaylistImpl playlist;

    PlaylistItemImpl(int id, String title, String logo, PlaylistImpl playlist) {
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.playlist = playlist;
    }

    @Override
    public String toString() {
        return PlaylistItemImpl.class.getName() + " { id: " + id + ", title: " + title + ", logo: " + logo +"}";
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final boolean matches(Integer id, Integer index) {
        // The index is compared with the playlist's current index, not a stored one: item 7 with
        // current index 3 matches (7, 3) but not (7, 2); a null argument throws.
        return id.equals(this.id) && index.equals(playlist.currentIndex);
    }
}
