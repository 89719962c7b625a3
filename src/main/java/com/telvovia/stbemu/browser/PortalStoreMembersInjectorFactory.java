/*
 * Dagger members injector for CookieStore that sets daoSession from the provider, calling get()
 * once per injection. A null target throws NullPointerException, and a non-CookieStore argument
 * fails the cast first. The constructor's assert only checks the provider when assertions are
 * enabled.
 */
package com.telvovia.stbemu.browser;

import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PortalStoreMembersInjectorFactory implements MembersInjector {

    @Override
    public final void injectMembers(Object obj) {
        CookieStore cookieStore = (CookieStore) obj;
        if (cookieStore == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            cookieStore.daoSession = provider.get();
        }
    }

    private PortalStoreMembersInjectorFactory(Provider<EntityStore> entityStoreProvider) {
        assert entityStoreProvider != null;
        provider = entityStoreProvider;
    }

    public static MembersInjector<CookieStore> handleCommand(Provider<EntityStore> entityStoreProvider) {
        return new PortalStoreMembersInjectorFactory(entityStoreProvider);
    }

    private final Provider<EntityStore> provider;
}
