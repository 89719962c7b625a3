package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.upnp.model.MediaResource;

/**
 * Shared function that casts each MediaResource and returns StbJsInterface.toMediaSourceInfo of it;
 * other types throw ClassCastException.
 */
final class MediaSourceInfoMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// A null passes the cast and reaches toMediaSourceInfo; each element is mapped alone, with
		// no shared state.
		return StbJsInterface.toMediaSourceInfo((MediaResource)p1);
	}
	
	private static final MediaSourceInfoMapper INSTANCE = new MediaSourceInfoMapper();

	private MediaSourceInfoMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
