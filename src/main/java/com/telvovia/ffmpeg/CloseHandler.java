/*
 * Stateless singleton callback that ignores both arguments and calls FfmpegOutputParser.close()
 * each time it runs.
 */
package com.telvovia.ffmpeg;

final class CloseHandler implements com.b.a.a.a_2 {
	
	private static final CloseHandler INSTANCE = new CloseHandler();
	
	private CloseHandler() { }
	
	public static com.b.a.a.a_2 getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void a(Object runner, Object output) {
		FfmpegOutputParser.close();
	}
	
}
