package com.telvovia.stbemu.player.api;

/**
 * Callbacks for starting, stopping and switching the media source.
 */
public interface Listener {

    void onStarted();

    void onSourceChanged(MediaSource source);

    void onStopped();

}
