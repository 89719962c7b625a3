package com.telvovia.stbemu.player.api;

import android.app.Activity;
import android.view.Surface;
import android.view.SurfaceView;

import io.reactivex.subjects.PublishSubject;

import com.telvovia.stbemu.player.ui.PlaybackControl;
import com.telvovia.stbemu.player.ui.media.TrackInfo;

import java.util.List;

/**
 * Player is an extended media player interface.
 */
public interface Player extends PlaybackControl {

    /**
     * Player extends PlaybackControl with state, config, track lists and observable lifecycle and
     * title streams.
     */
    PlayerState getSource();

    PlayerConfig getConfig();

    PublishSubject<Lifecycle> getStateSubject();

    PublishSubject<Titled> getEventSubject();

    TrackInfo getVideoTrack();

    List<TrackInfo> getSubtitleTracks();

    TrackInfo getAudioTrack();

    List<TrackInfo> getAudioTracks();

    TrackInfo getSubtitleTrack();

    void setSource(PlayerState source);

    void setConfig(PlayerConfig config);

    /**
     * Opens the media item and starts it: the URL is prepared (see prepareUrl), the state goes to
     * 0, then startPlayback loads it. An empty or blocked URL, or the URL already playing, is
     * ignored.
     */
    void open(PlayerState item);

    /**
     * Rewrites the URL for playback and stores it in the source: a path becomes a file:// URL,
     * udp and rtp join the multicast group, or go through the udpxy relay at udpxyAddress when
     * directStream is set, or get the profile's custom stream protocol.
     */
    boolean prepareUrl(String url, boolean directStream, String udpxyAddress);

    /**
     * Loads the prepared URL of the source into the engine and starts it.
     */
    void startPlayback();

    /**
     * Plays on after a pause; publishes state 2.
     */
    void play();

    String getUrl();

    void setUrl(String url);

    /**
     * Called when the player takes over from another one while that one was playing: opens the
     * source it was handed.
     */
    void onPrepared();

    /**
     * Tells the media source to let go of this player (MediaSource.release).
     */
    void detach();

    void destroy();

    void deinit();

    boolean isReady();

    boolean isSeekable();

    boolean isLive();

    void seekRelative(int offset);

    long getTotalDuration();

    long getTimeShift();

    long getBufferedPosition();

    long getAudioDuration();

    long getAudioPosition();

    // Picture

    SurfaceView getVideoSurface();

    void attachSurface(Surface surface, Activity activity);

    void detachSurface();

    void releaseSurface();

    void onSurfaceCreated();

    void onStart();

    void onStop();

    /**
     * Size mode: 0 fit, 301 full width, 302 full height, 303 fill, or a fixed ratio (11 16:9,
     * 12 16:10, 13 4:3, 14 2.1:1, 15 21:9, 101 1:1, 102 5:4, 103 11:8, 104 14:10, 105 3:2,
     * 106 14:9, 201 2.35, 202 2.39, 203 2.414, 204 2.76).
     */
    void setAspectRatio(int ratio);

    boolean isAutoSize();

    boolean isFullScreen();

    void setVideoLayout(int width, int height, int left, int top);

    void applyVideoSize(int width, int height, int left, int top);

    void applyLayoutMargins();

    void updateLayout();

    void updateVideoSize();

    void update();

    int getVideoWidth();

    int getVideoHeight();

    int getWidth();

    int getHeight();

    void setPictureInPicture(boolean enabled);

    void setBuffering(boolean buffering);

    boolean getStateFlag();

    void setStateFlag(boolean flag);

    // Sound and speed

    void setMuted(boolean muted);

    int getVolume();

    void setVolume(int volume);

    int getMaxVolume();

    int getSpeed();

    void setSpeed(int speed);

    // Tracks; a track is chosen by its id (TrackInfo.getId)

    void setAudioTrack(int trackId);

    void setSubtitleTrack(int trackId);

    /**
     * Moves to the next (step 1) or previous (step -1) audio track, wrapping at the ends.
     */
    void changeAudioTrack(int step);

    void changeSubtitleTrack(int step);

    void setSubtitlesEncoding(String encoding);

    void setTrackInfoEnabled(boolean enabled);

    TrackInfo newTrackPlaceholder();

    void selectVideoTrack(int trackId);

    int getDefaultSelectionFlag();

    int getAutoSelectionFlag();
}
