/*
 * Dagger members injector that sets the profile store of ProfilesFragment from its provider each
 * time it injects.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilesFragmentInjector implements MembersInjector<ProfilesFragment> {

  private final Provider<EntityStore> storeProvider;

  @Override
  public final void injectMembers(ProfilesFragment instance) {
    // A null target throws NullPointerException at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileStore = storeProvider.get();
  }

  private ProfilesFragmentInjector(Provider<EntityStore> storeProvider) {
    // The assertion runs only with assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ProfilesFragment> create(Provider<EntityStore> storeProvider) {
    return new com.telvovia.stbemu.prefs.fragments.ProfilesFragmentInjector(storeProvider);
  }
}
