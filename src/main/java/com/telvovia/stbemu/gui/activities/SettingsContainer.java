package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.DBSettings;

/**
 * Backup bean of settings.json (SaveSettingsFragment writes it, RestoreSettingsFragment reads
 * it): the settings row (id 1) under "settings", and the app's flavor and version under
 * "metadata" (a JSON object, Gson's JsonObject). Only @Expose fields are
 * written.
 */
public class SettingsContainer {
    /**
     * Restore ignores any id read here and writes this object as row 1; a missing object changes
     * nothing.
     */
    @Expose
    @SerializedName("settings")
    public DBSettings settings;

    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    public SettingsContainer() {
    }
}
