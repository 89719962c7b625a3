package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

/**
 * Shared function that casts its argument to String and returns StbJsInterface.smbErrorText of it.
 */
final class ServerStateMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		return StbJsInterface.smbErrorText((String)p1);
	}
	
	private static final ServerStateMapper INSTANCE = new ServerStateMapper();

	private ServerStateMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
