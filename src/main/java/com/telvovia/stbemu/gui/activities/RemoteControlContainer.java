package com.telvovia.stbemu.gui.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.database.RemoteKey;

import java.util.List;

/**
 * One remote control in remote_controls.json: its name and its mapped keys (the keys' exposed
 * fields: key code, action, long press, default).
 */
public class RemoteControlContainer {
    /**
     * A null name makes RestoreSettingsFragment skip this remote control together with its keys.
     */
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("keys")
    public List<RemoteKey> keys;

    public RemoteControlContainer() {
    }
}
