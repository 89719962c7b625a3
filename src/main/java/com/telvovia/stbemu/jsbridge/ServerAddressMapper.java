package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

/**
 * Shared function that casts its input to String and returns StbJsInterface.resolveServerAddress of it;
 * exceptions propagate.
 */
final class ServerAddressMapper implements Function
{
	@Override
	public final Object apply(Object p1) throws Exception
	{
		// May block on a name lookup; a failed lookup answers the name unchanged instead of
		// throwing.
		return StbJsInterface.resolveServerAddress((String)p1);
	}
	
	private static final ServerAddressMapper INSTANCE = new ServerAddressMapper();

	private ServerAddressMapper()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
