package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Predicate;

/**
 * Shared predicate that casts each element to c.d.bc and returns StbJsInterface.hasSmbName's
 * answer.
 */
final class SmbNameFilter implements Predicate
{
	@Override
	public final boolean test(Object p1) throws Exception
	{
		// Drops null entries and those whose e() is null or empty, before any name mapper runs.
		return StbJsInterface.hasSmbName((c.d.bc)p1);
	}
	
	private static final SmbNameFilter INSTANCE = new SmbNameFilter();

	private SmbNameFilter()
	{
	}

	public static Predicate getInstance()
	{
		return INSTANCE;
	}
}
