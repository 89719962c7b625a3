package com.telvovia.stbemu.player.ui;

/**
 * Makes a new channel entry for a playlist item, for the player choice to be stored on
 * (database.DefaultEntityFactory).
 */
public interface ChannelFactory {

    /**
     * Takes int position and modelType, while Channel stores them as Integer.
     */
    Channel create(Playlist playlist, int position, int modelType);
}
