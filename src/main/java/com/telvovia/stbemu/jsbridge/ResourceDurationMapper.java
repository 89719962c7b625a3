package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.upnp.model.MediaResource;

/**
 * Shared function that casts each argument to MediaResource and returns StbJsInterface.resourceDuration
 * of it.
 */
final class ResourceDurationMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// Returns the resource's duration field unchanged; a null resource throws
		// NullPointerException.
		return StbJsInterface.resourceDuration((MediaResource)p1);
	}
	
	/**
	 * One shared instance; the class holds no state, so it can be reused by every stream.
	 */
	private static final ResourceDurationMapper INSTANCE = new ResourceDurationMapper();

	private ResourceDurationMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
