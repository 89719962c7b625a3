/*
 * Click listener that forwards any click to acknowledgeAbsenceOfContent on the
 * FirstStartDialogActivity captured at creation.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class FirstStartDialogSecondClickListener implements View.OnClickListener {
  private final FirstStartDialogActivity activity;

  private FirstStartDialogSecondClickListener(FirstStartDialogActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a fresh listener on each call; the clicked view is not passed on.
   */
  public static View.OnClickListener create(FirstStartDialogActivity activity) {
    return new FirstStartDialogSecondClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    activity.acknowledgeAbsenceOfContent();
  }
}
