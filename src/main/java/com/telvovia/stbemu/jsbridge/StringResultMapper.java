package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Shared function that casts its input to String and returns StbJsInterface.resolveServerAddress of it;
 * exceptions propagate.
 */
final class StringResultMapper implements Function
{
	@Override
	public final Object apply(Object p1) throws Exception
	{
		return StbJsInterface.resolveServerAddress((String)p1);
	}
	
	private static final StringResultMapper INSTANCE = new StringResultMapper();

	private StringResultMapper()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
