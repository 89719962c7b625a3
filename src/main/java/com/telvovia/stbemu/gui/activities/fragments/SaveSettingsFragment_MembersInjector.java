/*
 * Dagger members injector for SaveSettingsFragment: each injectMembers call sets mDataManager from
 * the EntityStore provider, and a null instance is rejected with NullPointerException.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveSettingsFragment_MembersInjector implements MembersInjector<SaveSettingsFragment> {
  @Override
  public final void injectMembers(final SaveSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called anew on every injection; whether it returns a shared store depends
    // on the provider.
    instance.mDataManager = provider.get();
  }
  private final Provider<com.telvovia.stbemu.storage.EntityStore> provider;

  private SaveSettingsFragment_MembersInjector(Provider<com.telvovia.stbemu.storage.EntityStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SaveSettingsFragment> create(Provider<com.telvovia.stbemu.storage.EntityStore> provider) {
    return new SaveSettingsFragment_MembersInjector(provider);
  }
}
