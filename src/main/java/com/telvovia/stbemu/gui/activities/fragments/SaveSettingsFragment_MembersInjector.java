package com.telvovia.stbemu.gui.activities.fragments;

/**
 * Sets mDataManager on a fragment from the provider; a new instance is requested on every
 * injection.
 */
public final class SaveSettingsFragment_MembersInjector implements a.a_2<SaveSettingsFragment> {
  @Override
  public final void a(final SaveSettingsFragment instance) {
    if (instance == null) {
      // A null target fails at once instead of failing later on field access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = provider.a();
  }
  private final javax.a.a_2<com.telvovia.stbemu.storage.EntityStore> provider;

  private SaveSettingsFragment_MembersInjector(javax.a.a_2<com.telvovia.stbemu.storage.EntityStore> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.a_2<SaveSettingsFragment> create(javax.a.a_2<com.telvovia.stbemu.storage.EntityStore> provider) {
    return new SaveSettingsFragment_MembersInjector(provider);
  }
}
