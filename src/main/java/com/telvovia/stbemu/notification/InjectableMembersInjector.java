package com.telvovia.stbemu.notification;

import com.telvovia.stbemu.database.DBSettings;

/**
 * Fills the database field of an InjectableBase from a provider, once per call.
 */
public final class InjectableMembersInjector implements a.a_2 {

    private final javax.a.a_2<DBSettings> provider;

    @Override
    public final void a(Object object) {
        InjectableBase instance = (InjectableBase) object;
        // The cast above passes null through, so null is rejected here explicitly.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.database = provider.a();
    }

    private InjectableMembersInjector(javax.a.a_2<DBSettings> databaseProvider) {
        // Only checked when assertions are enabled; otherwise a null provider fails on first
        // injection.
        assert databaseProvider != null;
        this.provider = databaseProvider;
    }

    public static a.a_2<InjectableBase> create(javax.a.a_2<DBSettings> databaseProvider) {
        return new InjectableMembersInjector(databaseProvider);
    }
}
