package com.telvovia.stbemu.jsbridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Behaves the same as ArrayFlattener: it casts the input to a c.d.bc array and passes it to
 * Observable.fromArray.
 */
final class ObjectArrayFlattener implements Function
{
	// 将数组转换为流.
	@Override
	public final Object apply(Object p1)
	{
		return Observable.fromArray((c.d.bc[])p1);
	}
	
	private static final ObjectArrayFlattener INSTANCE = new ObjectArrayFlattener();

	private ObjectArrayFlattener()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
