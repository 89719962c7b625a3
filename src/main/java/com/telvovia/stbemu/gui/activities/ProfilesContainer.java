package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.Profile;

import java.util.List;

/**
 * Backup bean of profiles.json (SaveSettingsFragment writes it, RestoreSettingsFragment reads
 * it): all profiles under "profiles", and the app's flavor and version under "metadata" (a JSON
 * object, Gson's JsonObject). Only @Expose fields are written.
 */
public class ProfilesContainer {
    @Expose
    @SerializedName("profiles")
    public List<Profile> profiles;

    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    /**
     * Gson fills the fields after this no-arg constructor; a key missing from the JSON leaves its
     * field null, which restore checks.
     */
    public ProfilesContainer() {
    }
}
