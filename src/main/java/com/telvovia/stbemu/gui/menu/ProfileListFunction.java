/*
 * A stateless singleton c_2 function that casts its argument to org.a.a.d.h and returns what
 * ProfileListActionProvider.lambda$resolveProfiles makes of it.
 */
package com.telvovia.stbemu.gui.menu;

import com.b.a.a.c_2;

final class ProfileListFunction implements c_2 {
  private static final ProfileListFunction instance = new ProfileListFunction();

  private ProfileListFunction() {}

  public static c_2 getInstance() {
    return instance;
  }

  @Override
  public final Object a(Object arg) {
    return ProfileListActionProvider.lambda$resolveProfiles(
        (org.a.a.d.h) arg);
  }
}
