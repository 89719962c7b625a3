/*
 * Tracks a set of items keyed by id and which one is current, by id and by index, and publishes
 * each newly chosen current item to subscribers.
 */
package com.telvovia.stbemu.player.api;

import io.reactivex.subjects.PublishSubject;

public interface Playlist {

    void addItem(int id, String title, String logo);

    void setCurrentId(Integer id);

    void clear();

    /** What the portal lists: 1 channels, 2 video on demand. */
    void setContentType(int type);

    void setCurrentIndex(int index);

    int getCurrentIndex();

    PlaylistItem getCurrentItem();

    PublishSubject<PlaylistItem> getCurrentItemSubject();
}
