package com.telvovia.stbemu.player.api;

import com.telvovia.stbemu.player.ui.Playlist;

/**
 * The playback settings the players read (player2.PlaybackContext): the size mode, the udpxy
 * relay and stream protocol of the current profile, and the profile itself.
 */
public interface ItemInfo {

    /**
     * The stored size mode (DBSettings.video_aspect_ratio), see Player.setAspectRatio.
     */
    int getAspectMode();

    String getUdpxyAddress();

    /**
     * The protocol udp and rtp URLs are rewritten to, or "0" or "" for none.
     */
    String getCustomStreamProtocol();
    
    /**
     * True when udp and rtp URLs go through the udpxy relay.
     */
    Boolean isDirectStream();

    /**
     * The current profile.
     */
    Playlist getPlaylist();

    int getDisplayMode();

    /**
     * Called when a player builds a new engine; drops what was read for the previous one.
     */
    void reset();
}
