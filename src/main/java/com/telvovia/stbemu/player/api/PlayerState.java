package com.telvovia.stbemu.player.api;

import com.b.a.d_2;

import java.net.URI;

/**
 * A media item to play (player2.MediaSourceInfo): its URL, source type, position and duration in
 * milliseconds and the stream facts a UPnP resource gives. Unset values are empty Optionals.
 */
public interface PlayerState {

    int getSourceType();

    d_2<Long> getPosition();

    d_2<Long> getDuration();

    d_2<String> getSubtitles();

    d_2<String> getProtocol();

    d_2<String> getUrl();

    void setBitrate(Long bitrate);

    void setColorDepth(Long colorDepth);

    void setSampleFrequency(Long sampleFrequency);

    void setResolution(String resolution);

    void setUrl(String url);

    void setDuration(Long duration);

    void setImportUri(URI uri);

    void setSize(Long size);

    void setNrAudioChannels(Long nrAudioChannels);

    void setSubtitles(String subtitles);

    void setProtocol(String protocol);

    void setPosition(Long position);

    void setSourceType(int sourceType);

    /**
     * Stores the source type derived from the URL (1 path, 2 rtp, 3 udp, 4 rtsp, 5 smb), unless
     * one is set.
     */
    void refreshSourceType();
}
