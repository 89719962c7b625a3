package com.telvovia.stbemu.jsbridge;

import com.telvovia.stbemu.player.ui.media.TrackInfo;

/**
 * Shared predicate over TrackInfo elements; the decision is made by StbJsInterface.isValidTrack.
 */
final class ValidTrackFilter implements com.b.a.a.e_2
{
	@Override
	public final boolean a(Object p1)
	{
		// Input that is not a TrackInfo throws ClassCastException; null passes the cast and
		// reaches isValidTrack.
		return StbJsInterface.isValidTrack((TrackInfo)p1);
	}
	
	private static final ValidTrackFilter INSTANCE = new ValidTrackFilter();

	private ValidTrackFilter()
	{
	}

	public static com.b.a.a.e_2 getInstance()
	{
		return INSTANCE;
	}
}
