/*
 * Holds the description of one media source: URL, protocol, timing and stream properties, read
 * back through PlayerState getters that wrap each field with d_2.b. The source type is either set
 * directly or derived from the URL by resolveSourceType. toString serialises most of the fields to
 * JSON.
 */
package com.telvovia.stbemu.player2;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

import com.b.a.d_2;
import com.telvovia.stbemu.player.api.PlayerState;

public class MediaSourceInfo implements PlayerState {
    protected int sourceType;
    protected String url;
    private Long duration;
    private Long position;
    private Long bitrate;
    private Long colorDepth;
    private Long sampleFrequency;
    private URI importUri;
    private Long nrAudioChannels;
    private Long size;
    private String protocol;
    private String resolution;
    private String subtitles = null;
    private String extraInfo = null;
    private Integer resolutionX;
    private Integer resolutionY;

    /**
     * A new source has an empty URL, duration 0, type 0 and protocol "auto"; every other field
     * starts null.
     */
    private MediaSourceInfo(String url) {
        this.url = url;
        this.duration = 0L;
        sourceType = 0;
        protocol = "auto";
    }

    public MediaSourceInfo() {
        this("");
    }

    public int resolveSourceType() {
        return sourceType != 0 ? sourceType : ((Integer) d_2.b(url)
                .a(LowerCaseMapper.getInstance())
                .a(SourceTypeMapper.getInstance())
                .b()).intValue();
    }

    @Override
    public final void refreshSourceType() {
        // setUrl does not clear sourceType, so once this stores a nonzero type, a later URL change
        // is not re-derived unless the type is first set back to 0.
        this.sourceType = resolveSourceType();
    }

    @Override
    public String toString() {
        // On Android's org.json, put with a null value removes the key, so unset fields such as
        // bitrate are left out; subtitles and extraInfo are never written.
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("duration", duration);
            json.put("position", position);
            json.put("sourceType", sourceType);
            json.put("bitrate", bitrate);
            json.put("colorDepth", colorDepth);
            json.put("resolution", resolution);
            json.put("resolutionX", resolutionX);
            json.put("resolutionY", resolutionY);
            json.put("sampleFrequency", sampleFrequency);
            json.put("size", size);
            json.put("importUri", importUri);
            json.put("nrAudioChannels", nrAudioChannels);
            json.put("protocol", protocol);
        } catch (JSONException e) {
            // A failed put is only printed, and the JSON built so far is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public final void setSubtitles(String str) {
        this.subtitles = str;
    }

    @Override
    public final d_2<String> getSubtitles() {
        return d_2.b(this.subtitles);
    }

    @Override
    public final void setProtocol(String str) {
        this.protocol = str;
    }

    @Override
    public final d_2<String> getProtocol() {
        return d_2.b(this.protocol);
    }

    @Override
    public final void setUrl(String str) {
        this.url = str;
    }

    @Override
    public final d_2<String> getUrl() {
        return d_2.b(this.url);
    }

    @Override
    public final void setSourceType(int i) {
        this.sourceType = i;
    }

    @Override
    public final int getSourceType() {
        return this.sourceType;
    }

    @Override
    public final void setDuration(Long l) {
        this.duration = l;
    }

    @Override
    public final d_2<Long> getDuration() {
        return d_2.b(this.duration);
    }

    @Override
    public final void setBitrate(Long l) {
        this.bitrate = l;
    }

    @Override
    public final void setColorDepth(Long l) {
        this.colorDepth = l;
    }

    @Override
    public final void setResolution(String str) {
        this.resolution = str;
    }

    @Override
    public final void setSampleFrequency(Long l) {
        this.sampleFrequency = l;
    }

    @Override
    public final void setSize(Long l) {
        this.size = l;
    }

    @Override
    public final void setImportUri(URI uri) {
        this.importUri = uri;
    }

    @Override
    public final void setNrAudioChannels(Long l) {
        this.nrAudioChannels = l;
    }

    @Override
    public final void setPosition(Long l) {
        this.position = l;
    }

    @Override
    public final d_2<Long> getPosition() {
        // The position stays null until setPosition is called; IjkPlayerCore.onPrepared reads it
        // to decide on a seek.
        return d_2.b(this.position);
    }
}
