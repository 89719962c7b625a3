/*
 * Subtitle Track that adds no state and passes all five arguments unchanged to Track.
 */
package com.telvovia.ffmpeg.track;

public final class SubtitleTrack extends Track {
	
	public SubtitleTrack(int trackId, int streamIndex, String codec, String language, String description) {
		super(trackId, streamIndex, codec, language, description);
	}
	
}
