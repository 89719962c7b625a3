package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Shared function that casts its argument to String and returns StbJsInterface.smbErrorText of it.
 */
final class SmbErrorMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// GetSmbShares passes String.valueOf(getMessage()), so a null message arrives here as
		// "null".
		return StbJsInterface.smbErrorText((String)p1);
	}
	
	private static final SmbErrorMapper INSTANCE = new SmbErrorMapper();

	private SmbErrorMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
