package com.telvovia.stbemu.jsbridge;

/**
 * Shared predicate that casts each element to c.d.bc and returns StbJsInterface.hasSmbName's
 * answer.
 */
final class PredicateCheck implements b.b.d.h
{
	@Override
	public final boolean a(Object p1) throws Exception
	{
		return StbJsInterface.hasSmbName((c.d.bc)p1);
	}
	
	private static final PredicateCheck INSTANCE = new PredicateCheck();

	private PredicateCheck()
	{
	}

	public static b.b.d.h getInstance()
	{
		return INSTANCE;
	}
}
