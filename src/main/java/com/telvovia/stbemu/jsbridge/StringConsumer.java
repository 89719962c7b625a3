package com.telvovia.stbemu.jsbridge;

/**
 * Shared consumer that casts each value to String and passes it to StbJsInterface.logSmbName.
 */
final class StringConsumer implements b.b.d.e_2
{
	@Override
	public final void a(Object p1) throws Exception
	{
		StbJsInterface.logSmbName((String)p1);
	}
	
	private static final StringConsumer INSTANCE = new StringConsumer();

	private StringConsumer()
	{
	}

	public static b.b.d.e_2 getInstance()
	{
		return INSTANCE;
	}
}
