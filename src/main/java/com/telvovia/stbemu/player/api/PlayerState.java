package com.telvovia.stbemu.player.api;

import com.b.a.d_2;

import java.net.URI;

/**
 * Shared playback state; the position, duration, subtitle, logo and error values are also
 * published through the subject getters.
 */
public interface PlayerState {

    int getStatus();

    d_2<Long> getPositionSubject();

    d_2<Long> getDurationSubject();

    d_2<String> getSubtitleSubject();

    d_2<String> getLogoSubject();

    d_2<String> getErrorSubject();

    void setVideoTime(Long videoTime);

    void setStartTime(Long startTime);

    void setEndTime(Long endTime);

    void setLogo(String logo);

    void setTitle(String title);

    void setDuration(Long duration);

    void setUri(URI uri);

    void setBufferSize(Long bufferSize);

    void setBufferPosition(Long bufferPosition);

    void setSubtitle(String subtitle);

    void setError(String error);

    void setPosition(int position);

    void setSeekPosition(Long seekPosition);

    /**
     * Returns the state to its initial values.
     */
    void reset();
}
