package com.telvovia.stbemu.player.api;

import java.util.HashMap;

/**
 * Common player settings.
 */
public interface PlayerSettings {

    void setLanguage(String language);

    void setTimeout(int timeout);

    void setSubtitles(boolean subtitles);

    void setBufferSize(int bufferSize);

    void setVolume(int volume);

    /**
     * Restores the settings to their defaults.
     */
    void reset();

    /**
     * Extra player options as key-value pairs.
     */
    HashMap<String, String> getOptions();

    void setSubtitleLanguage(String language);

    void setAudioTrack(int audioTrack);
}
