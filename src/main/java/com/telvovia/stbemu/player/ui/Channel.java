package com.telvovia.stbemu.player.ui;

/**
 * The player chosen for one channel of a playlist (database.ProfileChannel). A channel is matched
 * to a playlist item by its name (the item id) and its number (the item index).
 */
public interface Channel {

    /**
     * A boxed Integer holding the item id, not a text, so compare it with equals, not ==.
     */
    Integer getName();

    Integer getNumber();

    void setPlaylist(Playlist playlist);

    void setPosition(Integer position);

    void setModelType(Integer modelType);

    String getPlayerId();

    void setPlayerId(String playerId);

    void save();
}
