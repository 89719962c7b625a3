/*
 * Click listener that closes the FirstStartDialogActivity it was created for, whichever view was
 * clicked.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class FirstStartDialogFinishClickListener implements View.OnClickListener {
  private final FirstStartDialogActivity activity;

  private FirstStartDialogFinishClickListener(FirstStartDialogActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener bound to the given activity.
   */
  public static View.OnClickListener create(FirstStartDialogActivity activity) {
    return new FirstStartDialogFinishClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
