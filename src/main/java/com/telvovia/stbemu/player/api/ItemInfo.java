package com.telvovia.stbemu.player.api;

import com.telvovia.stbemu.media.ui.PlaylistInfo;

/**
 * Read-only view of a playlist entry and the playlist that holds it.
 */
public interface ItemInfo {

    int getId();

    String getTitle();

    String getLogo();
    
    boolean isPlayable();

    PlaylistInfo getPlaylist();

    boolean isCurrent();
}
