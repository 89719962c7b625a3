/*
 * A stateless singleton e_2 predicate that casts its argument to Profile and returns
 * ProfileListActionProvider.lambda$isProfileSelected$4 for it. A non-Profile argument throws
 * ClassCastException.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.database.Profile;

final class ProfileSelectPredicate implements com.b.a.a.e_2 {
  private static final ProfileSelectPredicate instance = new ProfileSelectPredicate();

  private ProfileSelectPredicate() {}

  public static com.b.a.a.e_2 getInstance() {
    return instance;
  }

  @Override
  public final boolean a(Object arg) {
    return ProfileListActionProvider.lambda$isProfileSelected$4(
        (Profile) arg);
  }
}
