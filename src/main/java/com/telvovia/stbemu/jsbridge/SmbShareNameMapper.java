package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Stateless shared function. It casts its argument to c.d.bc and returns
 * StbJsInterface.smbShareName of it.
 */
final class SmbShareNameMapper implements Function
{
	@Override
	public final Object apply(Object p1)
	{
		// Same rule as server names, one trailing '/' removed; in GetSmbShares it runs after
		// SmbNameFilter.
		return StbJsInterface.smbShareName((c.d.bc)p1);
	}
	
	private static final SmbShareNameMapper INSTANCE = new SmbShareNameMapper();

	private SmbShareNameMapper()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
