package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Shared consumer that casts each value to String and passes it to StbJsInterface.logSmbName.
 */
final class SmbNameLogger implements Consumer
{
	@Override
	public final void accept(Object p1) throws Exception
	{
		// Only logs; used with doOnNext, so the name passes on unchanged with its trailing '/'
		// already removed.
		StbJsInterface.logSmbName((String)p1);
	}
	
	private static final SmbNameLogger INSTANCE = new SmbNameLogger();

	private SmbNameLogger()
	{
	}

	public static Consumer getInstance()
	{
		return INSTANCE;
	}
}
