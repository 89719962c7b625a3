package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Shared function that casts its argument to String and returns StbJsInterface.environmentValue of it.
 */
final class EnvironmentValueMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// A non-String input throws ClassCastException; a null passes the cast unchanged.
		return StbJsInterface.environmentValue((String)p1);
	}
	
	private static final EnvironmentValueMapper INSTANCE = new EnvironmentValueMapper();

	private EnvironmentValueMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
