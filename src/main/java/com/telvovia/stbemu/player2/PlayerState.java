package com.telvovia.stbemu.player2;

import com.b.a.d_2;
import com.telvovia.stbemu.player.api.PlayerConfig;

/**
 * Plain holder of per-player settings; setters store values as given with no range checks, so
 * callers own validation.
 */
public final class PlayerState
implements PlayerConfig {
    private int brightness;
    private int contrast;
    private int audioTrack;
    private int scale;
    /**
     * Stays 0 until markReady() sets it to 1; nothing here sets it back to 0.
     */
    private int ready;
    /**
     * Stays 0 until markStarted() sets it to 1; nothing here sets it back to 0.
     */
    private int started;
    private String title;
    private String url;
    /**
     * Null until setSubtitleText() is first called, after which it always holds a wrapper, even
     * for null text.
     */
    private d_2<String> subtitleText;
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

    /**
     * Returns an int flag, 0 or 1, not a boolean, to match the PlayerConfig signature.
     */
    @Override
    public final int isReady() {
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
        // Wraps the text so a null subtitle is stored as an empty wrapper rather than a null
        // field.
        this.subtitleText = d_2.b(text);
    }
}
