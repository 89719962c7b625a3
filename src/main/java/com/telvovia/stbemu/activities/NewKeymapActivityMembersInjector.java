/*
 * Sets the database field of a NewKeymapActivity to the EntityStore returned by its Provider.
 * create builds the injector, and every injectMembers call queries the provider afresh.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.storage.EntityStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewKeymapActivityMembersInjector implements MembersInjector<NewKeymapActivity> {
  private final Provider<EntityStore> preferencesProvider;

  @Override
  public final void injectMembers(NewKeymapActivity instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.database = preferencesProvider.get();
  }

  private NewKeymapActivityMembersInjector(Provider<EntityStore> preferencesProvider) {
    // This check is enforced only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NewKeymapActivity> create(
      Provider<EntityStore> preferencesProvider) {
      return new NewKeymapActivityMembersInjector(preferencesProvider);
  }
}
