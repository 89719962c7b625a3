/*
 * A stateless singleton e_2 predicate that casts its argument to Profile and returns
 * ProfileListActionProvider.lambda$isProfileVisible$3 for it. A non-Profile argument throws
 * ClassCastException.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.database.Profile;

final class ProfileFilterPredicate implements com.b.a.a.e_2 {
  private static final ProfileFilterPredicate instance = new ProfileFilterPredicate();

  private ProfileFilterPredicate() {}

  public static com.b.a.a.e_2 getInstance() {
    return instance;
  }

  @Override
  public final boolean a(Object arg) {
    return ProfileListActionProvider.lambda$isProfileVisible$3(
        (Profile) arg);
  }
}
