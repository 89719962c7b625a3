package com.telvovia.stbemu.player.api;

import b.b.h.a_2;

import com.telvovia.stbemu.player.ui.MediaPlayer2;
import com.telvovia.stbemu.media.ui.track.TrackInfo;

import java.util.List;

/**
 * Player is an extended media player interface.
 */
public interface Player extends MediaPlayer2 {

    /**
     * Player extends MediaPlayer2 with state, config, track lists and observable lifecycle and
     * title streams.
     */
    PlayerState getState();

    PlayerConfig getConfig();

    a_2<Lifecycle> getLifecycleSubject();

    a_2<Titled> getTitledSubject();

    TrackInfo getVideoTrack();

    List<TrackInfo> getVideoTracks();

    TrackInfo getAudioTrack();

    List<TrackInfo> getAudioTracks();

    TrackInfo getSubtitleTrack();

    void setState(PlayerState state);

    void setConfig(PlayerConfig config);

    /**
     * Applies a previously saved state to this player, unlike setState, which replaces the state
     * object.
     */
    void restoreState(PlayerState state);
}
