package org.fourthline.cling.support.model;

import java.net.URI;

/**
 * Stand-in for cling's {@code org.fourthline.cling.support.model.Res} (cling is not served): one
 * resource of a content directory entry, the URL it is fetched from and what the server says about
 * it (unset facts are null).
 */
public class Res {

    private final String mimeType;
    private final Long size;
    private final String duration;
    private final Long bitrate;
    private final String value;

    public Res(String mimeType, Long size, String duration, Long bitrate, String value) {
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.bitrate = bitrate;
        this.value = value;
    }

    public String getProtocolInfo() {
        return "http-get:*:" + mimeType + ":*";
    }

    public Long getSize() {
        return size;
    }

    /**
     * H+:MM:SS[.F+], or null.
     */
    public String getDuration() {
        return duration;
    }

    public Long getBitrate() {
        return bitrate;
    }

    /**
     * These always give null here; cling's Res gives whatever value was set.
     */
    public Long getBitsPerSample() {
        return null;
    }

    public Long getColorDepth() {
        return null;
    }

    public URI getImportUri() {
        return null;
    }

    public Long getNrAudioChannels() {
        return null;
    }

    public String getProtection() {
        return null;
    }

    public String getResolution() {
        return null;
    }

    public Long getSampleFrequency() {
        return null;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "(Res) " + value;
    }
}
