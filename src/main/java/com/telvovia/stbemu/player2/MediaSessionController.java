/*
 * Mirrors player state into an Android media session. bind stores the source, creates the session
 * if needed and, for a PlayerManager source, subscribes to its playerStatus so each state code
 * reaches onStatus. onStarted, onStopped and onStatus all go through setPlaybackState, which
 * records the state and publishes it when a session exists. release frees the session and ends the
 * subscription; a later bind creates a new session.
 */
package com.telvovia.stbemu.player2;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player.api.MediaSource;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class MediaSessionController implements Listener {

    private static final String TAG = MediaSessionController.class.getName();

    /**
     * Null before createSession succeeds and after release; release and setPlaybackState check it
     * before use.
     */
    private MediaSessionCompat session = null;

    /**
     * Releases all session resources
     */
    @Override
    public final void release() {
        if (this.session != null) {
            MediaSessionCompat session = this.session;
            // The reference is cleared afterwards so no later call touches a released session and
            // bind can make a new one.
            session.setActive(false);
            session.release();
            this.session = null;
        }
        // The disposable is the status subscription bind made.
        if (disposable != null) disposable.dispose();
    }

    private Application application;

    private final String sessionTag;

    /**
     * onSourceChanged replaces this without moving the status subscription, which stays on the
     * source given to bind.
     */
    MediaSource listener;

    /**
     * Creates a new media session
     */
    @Override
    public final void createSession() {
        try {
            session = new MediaSessionCompat(application, this.sessionTag);
            session.setCallback(new EmptyMediaSessionCallback());
            session.setActive(true);
        } catch (IllegalArgumentException e) {
            Timber.w(e);
        }
    }

    /**
     * Sets the listener
     */
    @Override
    public final void bind(MediaSource listener) {
        this.listener = listener;
        if (session == null) {
            createSession();
        }
        // Ends any earlier subscription so repeated binds never feed onStatus twice.
        if (disposable != null) disposable.dispose();
        // Every player's states reach the manager's status subject, which outlives player swaps.
        if (listener instanceof PlayerManager) {
            disposable = ((PlayerManager) listener).playerStatus.subscribe(status -> onStatus(status.getValue()));
        }
    }

    @Override
    public final void onStarted() {
        setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
    }

    @Override
    public final void onSourceChanged(MediaSource source) {
        this.listener = source;
    }

    @Override
    public final void onStopped() {
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
    }

    /**
     * Maps a player state code to the session's playback state; other codes change nothing.
     */
    final void onStatus(int code) {
        // Example: code 4 gives STATE_PAUSED; code 3 matches no case, leaving getPlaybackState
        // unchanged.
        switch (code) {
            case 2:
            case 8:
            case 9:
                setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                break;
            case 4:
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                break;
            case 1:
            case 5:
                setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                break;
            case 11:
            case 13:
                setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
                break;
            case 6:
            case 14:
            case 15:
            case 16:
            case 17:
                setPlaybackState(PlaybackStateCompat.STATE_ERROR);
                break;
        }
    }

    private void setPlaybackState(int state) {
        // Stored even without a session; every published state advertises the same four actions,
        // an unknown position and speed 1.
        this.playbackState = state;
        if (session != null) {
            session.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                            | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                    .build());
        }
    }

    /**
     * The session's playback state (PlaybackStateCompat.STATE_*).
     */
    public final int getPlaybackState() {
        return playbackState;
    }

    /**
     * STATE_NONE until the first state change.
     */
    private int playbackState = PlaybackStateCompat.STATE_NONE;

    private Disposable disposable = null;

    public MediaSessionController(Application application, String sessionTag) {
        this.application = application;
        this.sessionTag = sessionTag;
    }
}
