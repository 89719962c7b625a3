/*
 * A shared mapping function that casts its argument to BrowserView and returns that view's base
 * URL; any other argument type throws ClassCastException.
 */
package com.telvovia.stbemu.jsbridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.ui.BrowserView;

final class BaseUrlMapper implements c_2
{
	// 获取当前加载的html文档的基本url.
	@Override
	public final Object a(Object p1)
	{
		return ((BrowserView)p1).getBaseUrl();
	}
	
	private static final BaseUrlMapper INSTANCE = new BaseUrlMapper();

	private BaseUrlMapper()
	{
	}

	public static c_2 getInstance()
	{
		return INSTANCE;
	}
}
