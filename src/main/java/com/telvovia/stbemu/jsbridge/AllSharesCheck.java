/*
 * A shared c.d.bd check whose answer ignores the element passed in and comes only from
 * StbJsInterface.includeAdminShares.
 */
package com.telvovia.stbemu.jsbridge;

final class AllSharesCheck implements c.d.bd
{
	// 忽略参数，结果只取决于StbJsInterface.
	@Override
	public final boolean a(c.d.bc p1) throws c.d.bb
	{
		return StbJsInterface.includeAdminShares();
	}
	
	private static final AllSharesCheck INSTANCE = new AllSharesCheck();

	private AllSharesCheck()
	{
	}

	public static c.d.bd getInstance()
	{
		return INSTANCE;
	}
}
