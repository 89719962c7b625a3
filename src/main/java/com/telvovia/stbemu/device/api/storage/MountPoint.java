/*
 * Mutable description of one storage volume held in public fields, with defaults from the
 * constructor so that most fields are non-null before callers fill them.
 */
package com.telvovia.stbemu.device.api.storage;

import android.annotation.SuppressLint;

public final class MountPoint {
    public String label;
    public String uuid;
    public String serial;
    public String path;
    public String mountPoint;
    public Boolean removable;
    public Boolean primary;
    public String model;
    public String kind;
    public int type;
    public String vendor;
    public String category;
    public int number;
    public String note;

    /**
     * Defaults: text fields are empty, removable and primary are false, kind is "Internal",
     * category is "storage" and number is 0; path and mountPoint stay null and type stays 0.
     */
    public MountPoint() {
        label = "";
        uuid = "";
        serial = "";
        removable = false;
        primary = false;
        model = "";
        kind = "Internal";
        vendor = "";
        category = "storage";
        number = 0;
        note = "";
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Prints only path, mount point, number and type, next to the identity hash code.
        return String.format("%s@%s {path: %s, mount: %s, number: %d, type: %d}", this.getClass().getSimpleName(), this.hashCode(), this.path, this.mountPoint, this.number, this.type);
    }
}
