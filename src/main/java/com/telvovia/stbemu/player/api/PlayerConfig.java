package com.telvovia.stbemu.player.api;

/**
 * Persistent player configuration; save() stores the current values.
 */
public interface PlayerConfig {

    void setReferrer(String ref);

	void setUserAgent(String userAgent);

    void setMuted(boolean muted);

    int getBrightness();

    void setBrightness(int brightness);

    void setVolume(int volume);

    void setFullscreen(boolean fullscreen);

	int getVolume();

    int getTimeout();

    void setTimeout(int timeout);

    int getBufferSize();

	void setBufferSize(int bufferSize);

    void setZoom(int zoom);

    int getRetries();

    void setRetries(int retries);

    int getFlags();

    boolean isLooping();

    int getWidth();

    int getHeight();

	void reset();

    int getAspect();

    void setAspect(int aspect);

    void setPort(int port);

    String getPath();

    void setSpeed(int speed);

    int getSpeed();

    int getZoom();

    void save();

    void setProxy(String proxy);

    String getLanguage();
}
