/*
 * Handles clicks on the add-profile button by passing them to the hosting settings activity
 * through the profiles fragment it holds.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.view.View;

import com.telvovia.stbemu.activities.AppSettings;

final class AddProfileClickListener implements View.OnClickListener {

  private final ProfilesFragment fragment;

  private AddProfileClickListener(ProfilesFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfilesFragment fragment) {
    return new com.telvovia.stbemu.prefs.fragments.AddProfileClickListener(fragment);
  }

  /**
   * The host must be an AppSettings, or the cast throws ClassCastException.
   */
  @Override
  public final void onClick(View view) {
    ((AppSettings) fragment.getActivity()).addProfile();
  }
}
