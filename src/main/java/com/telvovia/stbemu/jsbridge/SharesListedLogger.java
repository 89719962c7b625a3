package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the emitted value and only calls logSharesListed on the captured owner.
 */
final class SharesListedLogger implements Consumer
{
	
	SharesListedLogger(StbJsInterface p0)
	{
		owner = p0;
	}
	@Override
	public final void accept(Object p1) throws Exception
	{
		// Runs once per share name; the logged group is whatever GetSmbServers last stored.
		StbJsInterface.logSharesListed(owner);
	}
	
	private final StbJsInterface owner;
}
