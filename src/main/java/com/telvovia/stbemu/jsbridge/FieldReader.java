/*
 * A shared function that casts its argument to c.d.bc and returns its field f; other types throw
 * ClassCastException.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

final class FieldReader implements Function
{
	@Override
	public final Object apply(Object p1)
	{
		return ((c.d.bc)p1).f;
	}
	
	private static final FieldReader INSTANCE = new FieldReader();

	private FieldReader()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
