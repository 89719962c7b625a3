/*
 * Plain mutable holder for one player's settings and layout values behind PlayerConfig: audio and
 * picture settings, title and URL, window size and margins, video and pixel dimensions, sample
 * aspect values and language choices. Setters store whatever they receive with no range or null
 * checks, and getters return the stored value. Apart from autoSize, which starts true, every field
 * begins at zero, false or null. Nothing here synchronizes access.
 */
package com.telvovia.stbemu.player2;

import com.b.a.d_2;
import com.telvovia.stbemu.player.api.PlayerConfig;

public final class PlayerState
implements PlayerConfig {
    private int brightness;
    private int contrast;
    private int audioTrack;
    private int scale;
    /**
     * Stays 0 until markReady sets it to 1; no method in this class sets it back to 0, and isReady
     * returns this int rather than a boolean.
     */
    private int ready;
    /**
     * Follows the same rule as ready: 0 until markStarted, then 1 for good.
     */
    private int started;
    private String title;
    private String url;
    /**
     * Written only through setSubtitleText, which wraps the text with d_2.b; it is null until
     * then.
     */
    private d_2<String> subtitleText;
    /**
     * These explicit zeros and false match the Java defaults of the fields above, so all numeric
     * and flag fields start alike.
     */
    private int zoom = 0;
    private int volume = 0;
    private int speed = 0;
    private int subtitleTrack = 0;
    private int bufferSize = 0;
    private boolean muted = false;
    private boolean subtitlesEnabled = false;

    @Override
    public final int getZoom() {
        return this.zoom;
    }

    @Override
    public final void setZoom(int zoom) {
        this.zoom = zoom;
    }

    @Override
    public final int getVolume() {
        return this.volume;
    }

    @Override
    public final void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public final int getSpeed() {
        return this.speed;
    }

    @Override
    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public final int getSubtitleTrack() {
        return this.subtitleTrack;
    }

    @Override
    public final void setSubtitleTrack(int subtitleTrack) {
        this.subtitleTrack = subtitleTrack;
    }

    @Override
    public final int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public final void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final int getBrightness() {
        return this.brightness;
    }

    @Override
    public final void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public final int getContrast() {
        return this.contrast;
    }

    @Override
    public final void setContrast(int contrast) {
        this.contrast = contrast;
    }

    @Override
    public final int getAudioTrack() {
        return this.audioTrack;
    }

    @Override
    public final void setAudioTrack(int audioTrack) {
        this.audioTrack = audioTrack;
    }

    @Override
    public final int getScale() {
        return this.scale;
    }

    @Override
    public final void setScale(int scale) {
        this.scale = scale;
    }

    @Override
    public final int isReady() {
        // Example: a fresh instance returns 0 here; after markReady it returns 1, and further
        // markReady calls leave it at 1.
        return this.ready;
    }

    @Override
    public final void markReady() {
        this.ready = 1;
    }

    @Override
    public final int isStarted() {
        return this.started;
    }

    @Override
    public final void markStarted() {
        this.started = 1;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public final void setSubtitlesEnabled(boolean subtitlesEnabled) {
        this.subtitlesEnabled = subtitlesEnabled;
    }

    @Override
    public final void setSubtitleText(String text) {
        // Each call replaces any earlier subtitle text, and a null text is passed to d_2.b as is.
        this.subtitleText = d_2.b(text);
    }

    /**
     * The window size, video size, pixel size and margins are separate pairs, each with its own
     * getter and setter; none is derived from another.
     */
    private int width;
    private int height;
    private int sizeMode;
    private int videoWidth;
    private int videoHeight;
    private int pixelWidth;
    private int pixelHeight;
    private int leftMargin;
    private int topMargin;
    /**
     * Only resetSarNum and resetSarDen write these, each setting 1, so before either runs both
     * getters return 0.
     */
    private int sarNum;
    private int sarDen;
    /**
     * Starts true: the video fills the screen until a page sets a window.
     */
    private boolean autoSize = true;
    private boolean directStream;
    private String udpxyAddress;
    private String audioLanguage;
    /**
     * Language strings stay null until set, and the getters return them with no default.
     */
    private String subtitleLanguage;

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void setWidth(int width) {
        this.width = width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void setHeight(int height) {
        this.height = height;
    }

    @Override
    public final int getSizeMode() {
        return this.sizeMode;
    }

    @Override
    public final void setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
    }

    @Override
    public final int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public final void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    @Override
    public final int getVideoHeight() {
        return this.videoHeight;
    }

    @Override
    public final void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    @Override
    public final int getPixelWidth() {
        return this.pixelWidth;
    }

    @Override
    public final void setPixelWidth(int pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    @Override
    public final int getPixelHeight() {
        return this.pixelHeight;
    }

    @Override
    public final void setPixelHeight(int pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    @Override
    public final int getLeftMargin() {
        return this.leftMargin;
    }

    @Override
    public final void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    @Override
    public final int getTopMargin() {
        return this.topMargin;
    }

    @Override
    public final void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public final int getSarNum() {
        return this.sarNum;
    }

    @Override
    public final int getSarDen() {
        return this.sarDen;
    }

    /**
     * After both reset calls the pair reads 1 and 1; calling only one leaves the other at its old
     * value.
     */
    @Override
    public final void resetSarNum() {
        this.sarNum = 1;
    }

    @Override
    public final void resetSarDen() {
        this.sarDen = 1;
    }

    @Override
    public final boolean isAutoSize() {
        return this.autoSize;
    }

    /**
     * setFullscreen writes autoSize, so setFullscreen(false) makes isAutoSize() return false and
     * setFullscreen(true) restores the starting true.
     */
    @Override
    public final void setFullscreen(boolean fullscreen) {
        this.autoSize = fullscreen;
    }

    @Override
    public final void setDirectStream(boolean directStream) {
        this.directStream = directStream;
    }

    @Override
    public final void setUdpxyAddress(String udpxyAddress) {
        this.udpxyAddress = udpxyAddress;
    }

    @Override
    public final String getAudioLanguage() {
        return this.audioLanguage;
    }

    @Override
    public final void setAudioLanguage(String language) {
        this.audioLanguage = language;
    }

    @Override
    public final String getSubtitleLanguage() {
        return this.subtitleLanguage;
    }

    @Override
    public final void setSubtitleLanguage(String language) {
        this.subtitleLanguage = language;
    }

    @Override
    public final String toString() {
        // Reports only size, video size, sizeMode, autoSize and muted; a fresh instance prints
        // {size: 0x0, video: 0x0, sizeMode: 0, autoSize: true, muted: false}.
        return "{size: " + width + "x" + height + ", video: " + videoWidth + "x" + videoHeight
            + ", sizeMode: " + sizeMode + ", autoSize: " + autoSize + ", muted: " + muted + "}";
    }
}
