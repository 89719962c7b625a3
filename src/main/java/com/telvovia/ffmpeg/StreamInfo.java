/*
 * Describes one parsed stream by an index, argument strings and a type, with a mutable track list
 * that starts empty and that AddTrackConsumer appends to.
 */
package com.telvovia.ffmpeg;

import com.telvovia.ffmpeg.track.Track;

import java.util.ArrayList;
import java.util.List;

public final class StreamInfo {
    final List<Track> tracks;
    private final int index;
    private final String[] args;
    private final String type;

    public StreamInfo(int index, String[] args, String type) {
        this.tracks = new ArrayList<>();
        this.index = index;
        this.args = args;
        this.type = type;
    }
}
