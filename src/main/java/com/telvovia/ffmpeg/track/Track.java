/*
 * Immutable base for audio, video and subtitle tracks that holds ids, codec, language and
 * description, each set once by the constructor. Only trackId is exposed through a getter;
 * subclasses read the rest as protected fields.
 */
package com.telvovia.ffmpeg.track;

public abstract class Track {
	
	protected final int trackId;
	protected final int streamIndex;
	protected final String codec;
	protected final String language;
	protected final String description;
	
	public Track(int trackId, int streamIndex, String codec, String language, String description) {
		this.trackId = trackId;
		this.streamIndex = streamIndex;
		this.codec = codec;
		this.language = language;
		this.description = description;
	}
	
	public int getTrackId() {
		return trackId;
	}
	
}
