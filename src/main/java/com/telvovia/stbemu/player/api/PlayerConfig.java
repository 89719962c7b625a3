package com.telvovia.stbemu.player.api;

/**
 * Per-player configuration and layout: the screen box, the video and pixel sizes, the size mode,
 * sound, speed, track choice and languages (player2.PlayerState).
 */
public interface PlayerConfig {

    void setWidth(int width);

	void setHeight(int height);

    void setMuted(boolean muted);

    int getBrightness();

    void setBrightness(int brightness);

    void setVolume(int volume);

    void setFullscreen(boolean fullscreen);

	int getVolume();

    int getSizeMode();

    void setSizeMode(int sizeMode);

    int getBufferSize();

	void setBufferSize(int bufferSize);

    void setZoom(int zoom);

    int getVideoWidth();

    void setVideoWidth(int videoWidth);

    int getVideoHeight();

    void setVideoHeight(int videoHeight);

    int getWidth();

    int getHeight();

	int getPixelWidth();

    void setPixelWidth(int pixelWidth);

    int getPixelHeight();

    void setPixelHeight(int pixelHeight);

    int getLeftMargin();

    void setSpeed(int speed);

    int getSpeed();

    int getZoom();

    void setLeftMargin(int leftMargin);

    int getTopMargin();

    void setTopMargin(int topMargin);

    /**
     * Sample aspect ratio of the video; 0 until known, reset to 1:1.
     */
    int getSarNum();

    int getSarDen();

    void resetSarNum();

    void resetSarDen();

    /**
     * True while the video fills the screen (setFullscreen), false while it sits in the window
     * set by Player.setVideoLayout.
     */
    boolean isAutoSize();

    /**
     * Stored by Player.prepareUrl: whether udp and rtp go through the udpxy relay, and its address.
     */
    void setDirectStream(boolean directStream);

    void setUdpxyAddress(String udpxyAddress);

    String getAudioLanguage();

    void setAudioLanguage(String language);

    String getSubtitleLanguage();

    void setSubtitleLanguage(String language);

    int getSubtitleTrack();

    void setSubtitleTrack(int subtitleTrack);

    int getAudioTrack();

    void setAudioTrack(int audioTrack);

    int getContrast();

    void setContrast(int contrast);

    int getScale();

    void setScale(int scale);

    String getTitle();

    void setTitle(String title);

    String getUrl();

    void setUrl(String url);

    boolean isMuted();

    /**
     * 1 once markReady was called, else 0.
     */
    int isReady();

    void markReady();

    /**
     * 1 once markStarted was called, else 0.
     */
    int isStarted();

    void markStarted();

    void setSubtitlesEnabled(boolean subtitlesEnabled);

    void setSubtitleText(String text);
}
