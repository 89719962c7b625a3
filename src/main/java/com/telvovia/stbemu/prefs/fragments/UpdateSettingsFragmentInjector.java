/*
 * Dagger members injector that sets the update checker of UpdateSettingsFragment from a Recorder
 * provider.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.telvovia.stbemu.player.ui.Recorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateSettingsFragmentInjector implements MembersInjector<UpdateSettingsFragment> {

  private final Provider<Recorder> recorderProvider;

  @Override
  public final void injectMembers(UpdateSettingsFragment instance) {
    // A null target throws NullPointerException at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.updateChecker = recorderProvider.get();
  }

  private UpdateSettingsFragmentInjector(Provider<Recorder> recorderProvider) {
    // The assertion runs only with assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
  }

  public static MembersInjector<UpdateSettingsFragment> create(Provider<Recorder> recorderProvider) {
    return new com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragmentInjector(recorderProvider);
  }
}
