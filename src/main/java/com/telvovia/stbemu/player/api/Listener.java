package com.telvovia.stbemu.player.api;

/**
 * Callbacks for starting, stopping and switching the media source.
 */
public interface Listener {

    void onStarted();

    void onSourceChanged(MediaSource source);

    void onStopped();

    /**
     * Creates the media session.
     */
    void createSession();

    /**
     * Follows the players of this media source.
     */
    void bind(MediaSource source);

    /**
     * Releases the session.
     */
    void release();
}
