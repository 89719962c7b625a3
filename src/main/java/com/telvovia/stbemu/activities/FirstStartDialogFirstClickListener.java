/*
 * Click listener that forwards any click to acknowledgeBetaRisks on the FirstStartDialogActivity
 * captured at creation.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class FirstStartDialogFirstClickListener implements View.OnClickListener {
  private final FirstStartDialogActivity activity;

  private FirstStartDialogFirstClickListener(FirstStartDialogActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a fresh listener on each call; the clicked view is not passed on.
   */
  public static View.OnClickListener create(FirstStartDialogActivity activity) {
    return new FirstStartDialogFirstClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    activity.acknowledgeBetaRisks();
  }
}
