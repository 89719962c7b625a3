package com.telvovia.stbemu.jsbridge;

/**
 * Captures an owner and a file name so that loadHostUrl can run later, on whatever thread
 * executes it.
 */
final class LoadHostUrlRunnable implements Runnable
{
	@Override
	public final void run()
	{
		// Runs on whichever thread executes it, with the owner and fileName fixed at creation,
		// null included.
		StbJsInterface.loadHostUrl(owner, fileName);
	}

	private LoadHostUrlRunnable(StbJsInterface p0, String p1)
	{
		owner = p0;
		fileName = p1;
	}
	
	private final String fileName;
	private final StbJsInterface owner;
	
	/**
	 * Each call builds a new runner because the captured arguments differ per call.
	 */
	public static Runnable create(StbJsInterface p0, String p1)
	{
		return new LoadHostUrlRunnable(p0, p1);
	}
}
