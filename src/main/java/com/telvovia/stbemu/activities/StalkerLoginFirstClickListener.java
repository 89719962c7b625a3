/*
 * Routes any click to the static StalkerLoginActivity.onLoginClick, passing the activity held
 * since creation.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class StalkerLoginFirstClickListener implements View.OnClickListener {
  private final StalkerLoginActivity activity;

  private StalkerLoginFirstClickListener(StalkerLoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(StalkerLoginActivity activity) {
    return new StalkerLoginFirstClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is not forwarded.
    StalkerLoginActivity.onLoginClick(activity);
  }
}
