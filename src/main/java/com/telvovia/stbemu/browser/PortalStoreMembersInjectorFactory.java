package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.storage.EntityStore;

public final class PortalStoreMembersInjectorFactory implements a.a_2 {

    @Override
    public final void a(Object obj) {
        CookieStore cookieStore = (CookieStore) obj;
        if (cookieStore == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            cookieStore.daoSession = provider.a();
        }
    }

    private PortalStoreMembersInjectorFactory(javax.a.a_2<EntityStore> entityStoreProvider) {
        assert entityStoreProvider != null;
        provider = entityStoreProvider;
    }

    public static a.a_2<CookieStore> handleCommand(javax.a.a_2<EntityStore> entityStoreProvider) {
        return new PortalStoreMembersInjectorFactory(entityStoreProvider);
    }

    private final javax.a.a_2<EntityStore> provider;
}
