package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Shared function that returns field f of its c.d.bc argument unchanged.
 */
final class FieldReader implements f_2
{
	@Override
	public final Object a(Object p1)
	{
		return ((c.d.bc)p1).f;
	}
	
	private static final FieldReader INSTANCE = new FieldReader();

	private FieldReader()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
