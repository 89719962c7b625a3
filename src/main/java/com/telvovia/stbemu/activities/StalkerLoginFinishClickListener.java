/*
 * Click listener that finishes the StalkerLoginActivity captured at creation, whichever view was
 * clicked.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class StalkerLoginFinishClickListener implements View.OnClickListener {
  private final StalkerLoginActivity activity;

  private StalkerLoginFinishClickListener(StalkerLoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a fresh listener bound to the given activity.
   */
  public static View.OnClickListener create(StalkerLoginActivity activity) {
    return new StalkerLoginFinishClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
