/*
 * Dagger members injector that fills the two package-visible fields of CommonSettingsFragment from
 * their providers.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.storage.EntityStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonSettingsFragmentInjector implements MembersInjector<CommonSettingsFragment> {

  private final Provider<ContextHook> remoteControlProvider;

  private final Provider<EntityStore> settingsProvider;

  @Override
  public final void injectMembers(CommonSettingsFragment instance) {
    // A null target fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh
    // instance depends on each provider's scope.
    instance.remoteControl = remoteControlProvider.get();
    instance.settings = settingsProvider.get();
  }

  private CommonSettingsFragmentInjector(Provider<ContextHook> remoteControlProvider, Provider<EntityStore> settingsProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider first
    // shows up when injectMembers calls it.
    assert remoteControlProvider != null;
    this.remoteControlProvider = remoteControlProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CommonSettingsFragment> create(Provider<ContextHook> remoteControlProvider, Provider<EntityStore> settingsProvider) {
    return new com.telvovia.stbemu.prefs.fragments.CommonSettingsFragmentInjector(remoteControlProvider, settingsProvider);
  }
}
