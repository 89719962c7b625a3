package com.telvovia.stbemu.jsbridge;

/**
 * Shared c.d.bd check that passes each c.d.bc element to StbJsInterface.isSmbWorkgroup.
 */
final class ChannelCheck implements c.d.bd
{
	@Override
	public final boolean a(c.d.bc p1) throws c.d.bb
	{
		return StbJsInterface.isSmbWorkgroup(p1);
	}
	
	private static final ChannelCheck INSTANCE = new ChannelCheck();

	private ChannelCheck()
	{
	}

	public static c.d.bd getInstance()
	{
		return INSTANCE;
	}
}
