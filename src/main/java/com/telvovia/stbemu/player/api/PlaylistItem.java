package com.telvovia.stbemu.player.api;

/**
 * Item of a playlist, identified by its id.
 */
public interface PlaylistItem {

    int getId();

    /**
     * Determines if the current item matches by ID and index.
     *
     * @param id item id
     * @param index item index
     * @return true if the current item matches by id and index
     */
    boolean matches(Integer id, Integer index);
}
