/*
 * A shared mapping function that takes a MagPvrService and returns its getTasks list; findTaskById
 * uses it as the first step of its lookup.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.pvr.MagPvrService;

final class PvrServiceTaskMapper implements c_2
{
	// 获取服务中的任务列表.
	@Override
	public final Object a(Object p1)
	{
		return ((MagPvrService)p1).getTasks();
	}
	
	private static final PvrServiceTaskMapper INSTANCE = new PvrServiceTaskMapper();

	private PvrServiceTaskMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
