package com.telvovia.stbemu.jsbridge;

/**
 * Consumer that ignores the emitted value and only calls logSharesListed on the captured scanner.
 */
final class OwnerCallback implements b.b.d.e_2
{
	
	OwnerCallback(StbJsInterface p0)
	{
		owner = p0;
	}
	@Override
	public final void a(Object p1) throws Exception
	{
		StbJsInterface.logSharesListed(owner);
	}
	
	private final StbJsInterface owner;
}
