package com.telvovia.stbemu.jsbridge;

/**
 * Consumer that ignores the emitted value and only calls logSharesListed on the captured scanner.
 */
final class OwnerCallback implements b.b.d.e_2
{
	
	OwnerCallback(ChannelScanner p0)
	{
		owner = p0;
	}
	@Override
	public final void a(Object p1) throws Exception
	{
		ChannelScanner.logSharesListed(owner);
	}
	
	private final ChannelScanner owner;
}
