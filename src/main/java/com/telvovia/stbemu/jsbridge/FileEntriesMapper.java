package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Shared function that casts its argument to a raw List and returns StbJsInterface.fileEntries of
 * it.
 */
final class FileEntriesMapper implements c_2
{
	@Override
	public final Object a(Object p1)
	{
		// Raw cast: only that the input is a List is checked, never its element type.
		return StbJsInterface.fileEntries((List)p1);
	}
	
	private static final FileEntriesMapper INSTANCE = new FileEntriesMapper();

	private FileEntriesMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
