/*
 * Dagger members injector that sets ProviderListFragment.portalsService from its Provider; create
 * builds it, and injectMembers is called with the fragment to fill.
 */
package com.telvovia.stbemu.gui.masters;

import com.telvovia.stbemu.services.AppPortalsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProviderListFragmentMembersInjector implements MembersInjector<ProviderListFragment> {
    private final Provider<AppPortalsService> portalsServiceProvider;

    public static MembersInjector<ProviderListFragment> create(final Provider<AppPortalsService> portalsServiceProvider) {
        return new ProviderListFragmentMembersInjector(portalsServiceProvider);
    }

    @Override
    public final void injectMembers(final ProviderListFragment instance) {
        // A null fragment is rejected with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called on every injection, so whether fragments share one service
        // depends on the provider's scope.
        instance.portalsService = this.portalsServiceProvider.get();
    }

    private ProviderListFragmentMembersInjector(final Provider<AppPortalsService> portalsServiceProvider) {
        assert portalsServiceProvider != null;
        this.portalsServiceProvider = portalsServiceProvider;
    }
}
