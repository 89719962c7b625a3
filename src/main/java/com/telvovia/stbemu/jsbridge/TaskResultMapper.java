package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;

/**
 * Shared function that returns e() of its c.d.bc argument; any other type throws
 * ClassCastException.
 */
final class TaskResultMapper implements f_2
{
	@Override
	public final Object a(Object p1)
	{
		return ((c.d.bc)p1).e();
	}
	
	private static final TaskResultMapper INSTANCE = new TaskResultMapper();

	private TaskResultMapper()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
