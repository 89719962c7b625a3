/*
 * Listener for playback lifecycle events: creation, play, pause, stop and release.
 */
package com.telvovia.stbemu.storage;

public interface PlaybackCallbacks {
    void onCreate();

    void onPlay();

    void onPaused();

    void onStopped();

    void onRelease();
}
