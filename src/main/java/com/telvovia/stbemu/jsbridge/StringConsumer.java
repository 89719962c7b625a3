package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Shared consumer that casts each value to String and passes it to StbJsInterface.logSmbName.
 */
final class StringConsumer implements Consumer
{
	@Override
	public final void accept(Object p1) throws Exception
	{
		StbJsInterface.logSmbName((String)p1);
	}
	
	private static final StringConsumer INSTANCE = new StringConsumer();

	private StringConsumer()
	{
	}

	public static Consumer getInstance()
	{
		return INSTANCE;
	}
}
