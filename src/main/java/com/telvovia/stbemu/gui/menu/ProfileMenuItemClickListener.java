/*
 * Binds a ProfileListActionProvider and one Profile into a menu-click listener. Any click,
 * whatever the item, calls ProfileListActionProvider.switchToProfile with that pair and returns
 * its result.
 */
package com.telvovia.stbemu.gui.menu;

import android.view.MenuItem;

import com.telvovia.stbemu.database.Profile;

final class ProfileMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  private final ProfileListActionProvider provider;

  private final Profile profile;

  private ProfileMenuItemClickListener(ProfileListActionProvider provider,
      Profile profile) {
    this.provider = provider;
    this.profile = profile;
  }

  public static MenuItem.OnMenuItemClickListener create(
      ProfileListActionProvider provider, Profile profile) {
    return new ProfileMenuItemClickListener(provider, profile);
  }

  @Override
  public final boolean onMenuItemClick(MenuItem arg0) {
    return ProfileListActionProvider.switchToProfile(provider, profile);
  }
}
