/*
 * Keeps playlist items in a map by id and tracks the current one twice: by id, which picks the
 * item, and by a separate index. setCurrentId publishes the chosen item on currentItemSubject only
 * when the id is known. PlaylistItemImpl.matches reads currentIndex directly.
 */
package com.telvovia.stbemu.player.impl;

import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.player.api.PlaylistItem;

import java.util.HashMap;

public class PlaylistImpl implements Playlist {

    private static final String TAG = PlaylistImpl.class.getName();

    /**
     * Adding an existing id replaces that item; clear empties the map but leaves currentId and
     * currentIndex as they were.
     */
    private HashMap<Integer, PlaylistItem> items = new HashMap<>();

    private Integer currentId = 0;
    int currentIndex = 0;

    /**
     * A PublishSubject, so subscribers only see items chosen after they subscribe.
     */
    private PublishSubject<PlaylistItem> currentItemSubject = PublishSubject.create();

    /** 1 channels, 2 video on demand, as the portal last listed. */
    int contentType = 0;

    @Override
    public final void setContentType(int type) {
        contentType = type;
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final void addItem(int id, String title, String logo) {
        items.put(id, new PlaylistItemImpl(id, title, logo, this));
    }

    @Override
    public final void setCurrentId(Integer id) {
        // The id is kept even when unknown, so getCurrentItem then returns null.
        this.currentId = id;
        PlaylistItem currentItem = items.get(id);
        if (currentItem != null) {
            this.currentItemSubject.onNext(currentItem);
        } else {
            Log.e(TAG, "Playlist item not found. ID: " + id);
        }
    }

    @Override
    public final PlaylistItem getCurrentItem() {
        return items.get(currentId);
    }

    @Override
    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    public final int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public final PublishSubject<PlaylistItem> getCurrentItemSubject() {
        return currentItemSubject;
    }
}
