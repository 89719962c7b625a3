package com.telvovia.stbemu.upnp.model;

import java.net.URI;

/**
 * One resource (DIDL res element) of a file found by UPnP Browse, as UpnpBrowser copies it: the
 * stream URL in value, the item title, and the facts the server gives about the stream. Boxed
 * fields are null when the server leaves them out; duration is in milliseconds (0 when unknown).
 */
public final class MediaResource {
    /**
     * These fields are boxed so that an attribute the server leaves out stays null and is not
     * confused with 0.
     */
    public Long bitrate;
    public Long bitsPerSample;
    public Long colorDepth;
    /**
     * This field is primitive, so a missing duration reads as 0, not null.
     */
    public long duration;
    public URI importUri;
    public Long nrAudioChannels;
    public String protection;
    public String resolution;
    public Long sampleFrequency;
    public Long size;
    /**
     * This holds the stream URL from the res element's text.
     */
    public String value;
    public String title;

    public MediaResource() {
    }

    @Override
    public String toString() {
        return String.format("%s {title: %s, value: %s, duration: %d}", getClass().getSimpleName(), title, value, duration);
    }
}
