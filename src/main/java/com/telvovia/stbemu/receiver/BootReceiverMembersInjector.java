/*
 * dagger MembersInjector that sets BootReceiver's database and config fields from their providers;
 * instances come only from create.
 */
package com.telvovia.stbemu.receiver;

import com.telvovia.stbemu.notification.InjectableBase;
import com.telvovia.stbemu.database.DBSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiverMembersInjector implements MembersInjector
{
	private final Provider<DBSettings> databaseProvider;
	private final Provider<InjectableBase> configProvider;

	/**
	 * Takes Object because of the raw interface. A wrong type fails the cast, null is rejected
	 * with NullPointerException, and each provider's get is called once per injection.
	 */
	@Override
	public final void injectMembers(Object obj)
	{
		BootReceiver object = (BootReceiver) obj;
		if (object == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		object.database = databaseProvider.get();
		object.config = configProvider.get();
	}

	private BootReceiverMembersInjector(Provider<DBSettings> databaseProvider, Provider<InjectableBase> configProvider)
	{
		// The asserts reject null providers only when the runtime enables assertions.
		assert databaseProvider != null;
		this.databaseProvider = databaseProvider;
		assert configProvider != null;
		this.configProvider = configProvider;
	}

	public static MembersInjector<BootReceiver> create(Provider<DBSettings> databaseProvider, Provider<InjectableBase> configProvider)
	{
		return new BootReceiverMembersInjector(databaseProvider, configProvider);
	}
}
