package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Stateless shared function. It casts its argument to c.d.bc and returns
 * StbJsInterface.access$6200 of it.
 */
final class ContextMapper implements f_2
{
	@Override
	public final Object a(Object p1)
	{
		return StbJsInterface.access$6200((c.d.bc)p1);
	}
	
	private static final ContextMapper INSTANCE = new ContextMapper();

	private ContextMapper()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
