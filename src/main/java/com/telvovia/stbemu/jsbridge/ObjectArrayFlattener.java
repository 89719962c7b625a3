package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;
import io.reactivex.Observable;

/**
 * Behaves the same as ArrayFlattener: it casts the input to a c.d.bc array and passes it to
 * Observable.fromArray.
 */
final class ObjectArrayFlattener implements f_2
{
	// 将数组转换为流.
	@Override
	public final Object a(Object p1)
	{
		return Observable.fromArray((c.d.bc[])p1);
	}
	
	private static final ObjectArrayFlattener INSTANCE = new ObjectArrayFlattener();

	private ObjectArrayFlattener()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
