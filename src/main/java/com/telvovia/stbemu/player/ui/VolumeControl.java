package com.telvovia.stbemu.player.ui;

/**
 * A row owned by a profile (database.DBPortalData): it can be moved to another profile, and its id
 * cleared so that it is inserted as a new row.
 */
public interface VolumeControl {

    /**
     * Moves the row to the given profile.
     */
    void setProfileId(Long profileId);

    /**
     * Makes the next save insert a new row.
     */
    void clearId();
}
