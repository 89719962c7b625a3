/*
 * Maps a MediaPlayer to its audio track list by calling NativeMediaPlayer.collectAudioTracks,
 * through one shared instance handed out by getInstance.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

import com.telvovia.stbemu.player.ui.media.TrackInfo;

import java.util.List;

/**
 * Stateless function mapping a MediaPlayer to the state value from
 * NativeMediaPlayer.collectAudioTracks.
 */
final class AudioTrackCollector implements com.b.a.a.c_2<MediaPlayer, List<TrackInfo>> {
    @Override
    public final List<TrackInfo> a(MediaPlayer arg) {
        return NativeMediaPlayer.collectAudioTracks(arg);
    }

    private AudioTrackCollector() {}

    private static final AudioTrackCollector INSTANCE = new AudioTrackCollector();

    /**
     * The constructor is private, so callers all share this one object.
     */
    public static com.b.a.a.c_2<MediaPlayer, List<TrackInfo>> getInstance() { return INSTANCE; }
}
