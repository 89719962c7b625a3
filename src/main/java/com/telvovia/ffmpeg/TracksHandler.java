/*
 * Singleton callback that reads six regex groups from a Matcher into a Track subclass chosen by
 * the type group. It then searches the runner's track table for an entry matching the new track
 * and hands the track to AddTrackConsumer, or runs MissingInputTask when nothing matches.
 */
package com.telvovia.ffmpeg;

import com.telvovia.ffmpeg.track.AudioTrack;
import com.telvovia.ffmpeg.track.SubtitleTrack;
import com.telvovia.ffmpeg.track.Track;
import com.telvovia.ffmpeg.track.VideoTrack;
import java.util.regex.Matcher;

import timber.log.Timber;

/**
 * Parses a track line and adds the track to the matching input, if one is known.
 */
final class TracksHandler implements com.b.a.a.a_2 {
	
	private static final TracksHandler INSTANCE = new TracksHandler();
	
	private TracksHandler() { }
	
	public static com.b.a.a.a_2 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void a(Object runner, Object output) {
		final FfmpegRunner ffmpegRunner = (FfmpegRunner) runner;
		final Matcher matcher = (Matcher) output;
		// Both ids must be digit strings, or parseInt throws NumberFormatException.
		final int trackId = Integer.parseInt(matcher.group(1));
		final int streamId = Integer.parseInt(matcher.group(2));
		final String codec = matcher.group(3);
		final String lang = matcher.group(4);
		final String trackType = matcher.group(5);
		final String details = matcher.group(6);
		
		Track track = null;
		// Type names are compared exactly and case-sensitively; any other value, including null,
		// leaves track null and reaches the warning branch.
		if ("Audio".equals(trackType)) {
			track = new AudioTrack(trackId, streamId, codec, lang, details);
		} else if ("Video".equals(trackType)) {
			track = new VideoTrack(trackId, streamId, codec, lang, details);
		} else if ("Subtitle".equals(trackType)) {
			track = new SubtitleTrack(trackId, streamId, codec, lang, details);
		}
		
		if (track != null) {
			// The chain starts from the runner's track table, and KeyMatchPredicate is keyed by
			// the track id, not by the stream id parsed from group 2.
			com.b.a.d_2 input = com.b.a.e_2.a(new TrackTable[]{ffmpegRunner.tracks}).a(TracksOfFunction.getInstance())
					.b(MapValuesFunction.getInstance())
					.a(new KeyMatchPredicate(track.getTrackId()))
					.a(EntryValueFunction.getInstance())
					.c();
			com.b.a.a.b_2 addTrack = new AddTrackConsumer(track);
			Runnable missingInput = MissingInputTask.getInstance();
			// A null field a means no entry matched, so the track is dropped and MissingInputTask
			// runs instead.
			if (input.a != null) {
				addTrack.a(input.a);
			} else {
				missingInput.run();
			}
		} else {
			Timber.w("Incorrect tracks data: %s", matcher);
		}
	}
	
}
