package com.telvovia.stbemu.jsbridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.ui.media.TrackInfo;

/**
 * Consumer that ignores the consumed value and always passes the player and track captured at
 * construction to selectAudioTrack.
 */
final class AudioTrackSelectAction implements b_2
{

	@Override
	public final void a(Object p1)
	{
		// The consumed value is dropped; only the player and track fixed at construction reach
		// selectAudioTrack.
		StbJsInterface.selectAudioTrack(target, trackInfo);
	}

	AudioTrackSelectAction(Player p1, TrackInfo p2)
	{
		this.target = p1;
		this.trackInfo = p2;
	}
	
	private final TrackInfo trackInfo;
	private final Player target;
}
