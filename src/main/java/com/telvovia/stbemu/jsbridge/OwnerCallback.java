package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores the emitted value and only calls access$5200 on the captured scanner.
 */
final class OwnerCallback implements Consumer
{
	
	OwnerCallback(ChannelScanner p0)
	{
		owner = p0;
	}
	@Override
	public final void accept(Object p1) throws Exception
	{
		ChannelScanner.access$5200(owner);
	}
	
	private final ChannelScanner owner;
}
