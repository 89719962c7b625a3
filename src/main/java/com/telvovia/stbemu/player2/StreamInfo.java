/*
 * Holds one process-wide record of stream details behind PlayerSettings: a code, title,
 * description, position, duration, total, extra string pairs and an active flag. getInstance
 * creates it lazily with double-checked locking on a volatile field, and the setters only store
 * values.
 */
package com.telvovia.stbemu.player2;

import com.telvovia.stbemu.player.api.PlayerSettings;

import java.util.HashMap;

public final class StreamInfo
implements PlayerSettings {
    private static volatile StreamInfo instance = null;
    private int code = 0;
    private String title = "";
    private String description = "";
    private int position = 0;
    private int duration = 0;
    private int total = 0;
    private HashMap<String, String> extras = new HashMap<>();
    private boolean active = false;

    private StreamInfo() {
    }

    public static StreamInfo getInstance() {
        StreamInfo current;
        // The volatile field is read once into a local on the fast path, and the second check
        // inside the lock makes two racing threads end up with a single instance.
        StreamInfo result = current = instance;
        if (current == null) {
            synchronized (StreamInfo.class) {
                result = current = instance;
                if (current == null) {
                    instance = result = new StreamInfo();
                }
            }
        }
        return result;
    }

    @Override
    public final void reset() {
        // Only title, position and description are cleared; code, duration, total, extras and
        // active keep their values.
        this.title = "";
        this.position = 0;
        this.description = "";
    }

    @Override
    public final void setCode(int code) {
        this.code = code;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public final HashMap<String, String> getExtras() {
        // The stored map itself is returned, so entries a caller adds or removes change this
        // shared instance.
        return this.extras;
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
    }
}
