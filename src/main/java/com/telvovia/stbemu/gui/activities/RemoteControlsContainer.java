package com.telvovia.stbemu.gui.activities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Backup bean of remote_controls.json (SaveSettingsFragment writes it, RestoreSettingsFragment
 * reads it): all remote controls (name and keys) under "remote_controls", and the app's flavor
 * and version under "metadata" (a JSON object, Gson's JsonObject). Only
 * @Expose fields are written.
 */
public class RemoteControlsContainer {
    /**
     * Null when the key is absent; restore then leaves every stored remote control and its keys
     * untouched.
     */
    @Expose
    @SerializedName("remote_controls")
    public List<RemoteControlContainer> remoteControls;

    @Expose
    @SerializedName("metadata")
    public JsonObject metadata;

    public RemoteControlsContainer() {
    }
}
