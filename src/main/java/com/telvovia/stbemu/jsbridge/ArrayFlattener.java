package com.telvovia.stbemu.jsbridge;

import b.b.d.f_2;
import io.reactivex.Observable;

/**
 * Stateless shared function. It casts its argument to a c.d.bc array and hands it to Observable.fromArray.
 */
final class ArrayFlattener implements f_2
{
	// 将数组转换为流.
	@Override
	public final Object a(Object p1)
	{
		return Observable.fromArray((c.d.bc[])p1);
	}
	
	private static final ArrayFlattener INSTANCE = new ArrayFlattener();

	private ArrayFlattener()
	{
	}

	public static f_2 getInstance()
	{
		return INSTANCE;
	}
}
