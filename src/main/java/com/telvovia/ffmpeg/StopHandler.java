/*
 * Stateless singleton callback that casts its first argument to FfmpegRunner and passes it to
 * FfmpegOutputParser.stop().
 */
package com.telvovia.ffmpeg;

final class StopHandler implements com.b.a.a.a_2 {
	
	private static final StopHandler INSTANCE = new StopHandler();
	
	private StopHandler() { }
	
	public static com.b.a.a.a_2 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void a(Object runner, Object output) {
		FfmpegOutputParser.stop((FfmpegRunner) runner);
	}
	
}
