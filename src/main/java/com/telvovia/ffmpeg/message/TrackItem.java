package com.telvovia.ffmpeg.message;

/**
 * Member-free marker interface that TrackLine implements and IndexedTrack holds.
 */
public interface TrackItem {
	
}
