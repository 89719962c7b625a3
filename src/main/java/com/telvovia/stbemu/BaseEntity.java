package com.telvovia.stbemu;

import com.telvovia.stbemu.player.ui.PlaybackTimer;
import com.telvovia.stbemu.storage.EntityStore;

/**
 * Base of the database entities (database.Profile, ProfileChannel, DBSettings ...): each has its
 * row id, and saves or updates itself through the app's store, the Dependencies that App created
 * (it registers itself here when it opens the database).
 */
public abstract class BaseEntity implements PlaybackTimer {

    /** The app's store; set by Dependencies, null before App created it. */
    static EntityStore store;

    /**
     * The row id, or null while the entity has not been inserted.
     */
    @Override
    public abstract Long getId();

    /**
     * Inserts the entity, or replaces its row when it already has an id.
     */
    public void save() {
        // Throws NullPointerException if called before Dependencies set store.
        store.save(this);
    }

    /**
     * Writes the entity's fields to its existing row.
     */
    public void update() {
        // Unlike save, this never inserts: the entity needs its id and an existing row.
        store.update(this);
    }
}
