/*
 * Fills RemoteControlManager.controller with a fresh value from the ExtendedBrowserView provider
 * each time injectMembers runs, after rejecting a null target.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppServiceInjector implements MembersInjector {

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes before the null check, so a null target reaches the NullPointerException
    // below, but a non-null object of another type fails here with ClassCastException.
    RemoteControlManager manager = (RemoteControlManager) instance;
    if (manager == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    manager.controller = provider.get();
  }

  private final Provider<ExtendedBrowserView> provider;

  private AppServiceInjector(Provider<ExtendedBrowserView> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RemoteControlManager> create(Provider<ExtendedBrowserView> provider) {
    return new AppServiceInjector(provider);
  }
}
