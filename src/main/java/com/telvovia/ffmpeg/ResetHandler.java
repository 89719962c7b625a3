/*
 * Stateless singleton callback that ignores both arguments and calls FfmpegOutputParser.reset()
 * each time it runs.
 */
package com.telvovia.ffmpeg;

final class ResetHandler implements com.b.a.a.a_2 {
	
	private static final ResetHandler INSTANCE = new ResetHandler();
	
	private ResetHandler() { }
	
	public static com.b.a.a.a_2 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void a(Object runner, Object output) {
		FfmpegOutputParser.reset();
	}
	
}
