/*
 * Singleton callback that casts its arguments to an FfmpegRunner and a regex Matcher, builds a
 * StreamInfo from groups 1 to 3 and stores it in the runner's stream map keyed by that number.
 */
package com.telvovia.ffmpeg;

import java.util.regex.Matcher;

import timber.log.Timber;

/**
 * Registers an input stream parsed from a matched output line and logs it.
 */
final class AddInputHandler implements com.b.a.a.a_2 {
	
	private static final AddInputHandler INSTANCE = new AddInputHandler();
	
	private AddInputHandler() { }
	
	public static com.b.a.a.a_2 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void a(Object runner, Object output) {
		final FfmpegRunner ffmpegRunner = (FfmpegRunner) runner;
		final Matcher matcher = (Matcher) output;
		// parseInt throws NumberFormatException unless group 1 holds digits.
		final int num = Integer.parseInt(matcher.group(1));
		final String lang = matcher.group(2);
		final String type = matcher.group(3);
		// A missing group 2 gives an empty language array; "eng,fre" splits into two entries.
		final StreamInfo info = new StreamInfo(num, lang != null ? lang.split(",") : new String[0], type);
		Timber.d("Add input %s", info);
		ffmpegRunner.tracks.streams.put(num, info);
	}
	
}
