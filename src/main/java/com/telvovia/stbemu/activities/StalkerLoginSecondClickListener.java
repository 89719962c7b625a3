/*
 * Click listener that delegates to StalkerLoginActivity.togglePasswordVisibility for the activity
 * bound at creation.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class StalkerLoginSecondClickListener implements View.OnClickListener {
  private final StalkerLoginActivity activity;

  private StalkerLoginSecondClickListener(StalkerLoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(StalkerLoginActivity activity) {
    return new StalkerLoginSecondClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is ignored.
    StalkerLoginActivity.togglePasswordVisibility(activity);
  }
}
