package com.telvovia.stbemu.jsbridge;

/**
 * Shared c.d.bd check that passes each c.d.bc element to StbJsInterface.isSmbServer.
 */
final class SmbServerCheck implements c.d.bd
{
	@Override
	public final boolean a(c.d.bc p1) throws c.d.bb
	{
		// An SmbException from the type lookup counts as not a server, so the listing goes on.
		return StbJsInterface.isSmbServer(p1);
	}
	
	private static final SmbServerCheck INSTANCE = new SmbServerCheck();

	private SmbServerCheck()
	{
	}

	public static c.d.bd getInstance()
	{
		return INSTANCE;
	}
}
