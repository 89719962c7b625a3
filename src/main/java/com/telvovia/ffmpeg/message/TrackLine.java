package com.telvovia.ffmpeg.message;

/**
 * Track item holding a single line of text.
 */
public final class TrackLine implements TrackItem {
	
	/**
	 * Returned unchanged by toString, so a null line prints as "null".
	 */
	protected final String data;
	
	public TrackLine(String data) {
		this.data = data;
	}
	
	public String getData() {
		return data;
	}
	
	@Override
	public String toString() {
		return data;
	}
	
}
