package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Shared function that casts its input to String and returns StbJsInterface.resolveServerAddress of it;
 * exceptions propagate.
 */
final class StringResultMapper implements f_2
{
	@Override
	public final Object a(Object p1) throws Exception
	{
		return StbJsInterface.resolveServerAddress((String)p1);
	}
	
	private static final StringResultMapper INSTANCE = new StringResultMapper();

	private StringResultMapper()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
