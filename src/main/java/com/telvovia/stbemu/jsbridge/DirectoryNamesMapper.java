package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Shared function that casts its argument to a raw List and returns StbJsInterface.directoryNames of
 * it.
 */
final class DirectoryNamesMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// Raw cast: only that the input is a List is checked here, never its element type.
		return StbJsInterface.directoryNames((List)p1);
	}
	
	private static final DirectoryNamesMapper INSTANCE = new DirectoryNamesMapper();

	private DirectoryNamesMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
