package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless shared function. It casts its argument to c.d.bc and returns
 * StbJsInterface.access$6200 of it.
 */
final class ContextMapper implements Function
{
	@Override
	public final Object apply(Object p1)
	{
		return StbJsInterface.access$6200((c.d.bc)p1);
	}
	
	private static final ContextMapper INSTANCE = new ContextMapper();

	private ContextMapper()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
