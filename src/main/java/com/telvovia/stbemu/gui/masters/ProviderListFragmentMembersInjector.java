package com.telvovia.stbemu.gui.masters;

import com.telvovia.stbemu.services.AppPortalsService;

/**
 * Sets portalsService on a ProviderListFragment from the provider it was built with.
 */
public final class ProviderListFragmentMembersInjector implements a.a_2<ProviderListFragment> {
    private final javax.a.a_2<AppPortalsService> portalsServiceProvider;

    public static a.a_2<ProviderListFragment> create(final javax.a.a_2<AppPortalsService> portalsServiceProvider) {
        return new ProviderListFragmentMembersInjector(portalsServiceProvider);
    }

    @Override
    public final void a(final ProviderListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.portalsService = this.portalsServiceProvider.a();
    }

    private ProviderListFragmentMembersInjector(final javax.a.a_2<AppPortalsService> portalsServiceProvider) {
        assert portalsServiceProvider != null;
        this.portalsServiceProvider = portalsServiceProvider;
    }
}
