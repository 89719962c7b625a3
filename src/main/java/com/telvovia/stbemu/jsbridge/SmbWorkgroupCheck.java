package com.telvovia.stbemu.jsbridge;

/**
 * Shared c.d.bd check that passes each c.d.bc element to StbJsInterface.isSmbWorkgroup.
 */
final class SmbWorkgroupCheck implements c.d.bd
{
	@Override
	public final boolean a(c.d.bc p1) throws c.d.bb
	{
		// A failed type lookup counts as not a workgroup rather than ending the listing.
		return StbJsInterface.isSmbWorkgroup(p1);
	}
	
	private static final SmbWorkgroupCheck INSTANCE = new SmbWorkgroupCheck();

	private SmbWorkgroupCheck()
	{
	}

	public static c.d.bd getInstance()
	{
		return INSTANCE;
	}
}
