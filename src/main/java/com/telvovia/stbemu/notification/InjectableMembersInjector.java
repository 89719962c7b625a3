/*
 * Fills the database field of an InjectableBase from the provider passed to create(), calling
 * provider.get() on every injection rather than keeping one value. A null target throws
 * NullPointerException. The constructor's non-null check on the provider is an assert, so it is
 * skipped when assertions are disabled.
 */
package com.telvovia.stbemu.notification;

import com.telvovia.stbemu.database.DBSettings;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InjectableMembersInjector implements MembersInjector {

    private final Provider<DBSettings> provider;

    @Override
    public final void injectMembers(Object object) {
        InjectableBase instance = (InjectableBase) object;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.database = provider.get();
    }

    private InjectableMembersInjector(Provider<DBSettings> databaseProvider) {
        assert databaseProvider != null;
        this.provider = databaseProvider;
    }

    public static MembersInjector<InjectableBase> create(Provider<DBSettings> databaseProvider) {
        return new InjectableMembersInjector(databaseProvider);
    }
}
