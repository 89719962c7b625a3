package com.telvovia.stbemu.jsbridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stateless shared function. It casts its argument to a c.d.bc array and hands it to Observable.fromArray.
 */
final class ArrayFlattener implements Function
{
	// 将数组转换为流.
	@Override
	public final Object apply(Object p1)
	{
		return Observable.fromArray((c.d.bc[])p1);
	}
	
	private static final ArrayFlattener INSTANCE = new ArrayFlattener();

	private ArrayFlattener()
	{
	}

	public static Function getInstance()
	{
		return INSTANCE;
	}
}
