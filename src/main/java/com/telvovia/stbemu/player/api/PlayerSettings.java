package com.telvovia.stbemu.player.api;

import java.util.HashMap;

/**
 * What the script bridges are told about the playing stream (player2.StreamInfo): its code,
 * title, description, position, duration and total, extras and whether it is active.
 */
public interface PlayerSettings {

    void setCode(int code);

    void setTitle(String title);

    void setDescription(String description);

    void setPosition(int position);

    void setDuration(int duration);

    /**
     * Clears the title, description and position.
     */
    void reset();

    /**
     * Extra stream facts as key-value pairs.
     */
    HashMap<String, String> getExtras();

    void setTotal(int total);

    void setActive(boolean active);
}
