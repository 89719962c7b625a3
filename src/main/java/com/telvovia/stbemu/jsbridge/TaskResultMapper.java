/*
 * A shared function that casts its argument to c.d.bc and returns the result of its e method;
 * other types throw ClassCastException.
 */
package com.telvovia.stbemu.jsbridge;

import io.reactivex.functions.Function;

final class TaskResultMapper implements Function
{
	@Override
	public final Object apply(Object p1)
	{
		return ((c.d.bc)p1).e();
	}
	
	private static final TaskResultMapper INSTANCE = new TaskResultMapper();

	private TaskResultMapper()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
