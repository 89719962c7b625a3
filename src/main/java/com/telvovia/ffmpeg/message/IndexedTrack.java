package com.telvovia.ffmpeg.message;

import android.annotation.SuppressLint;

/**
 * Pairs an index with a TrackItem; toString renders, for example, "[3] item".
 */
public final class IndexedTrack {
	
	private int index;
	private TrackItem item;
	
	@SuppressLint("DefaultLocale")
	@Override
	public String toString() {
		return String.format("[%d] %s", index, item);
	}
	
}
