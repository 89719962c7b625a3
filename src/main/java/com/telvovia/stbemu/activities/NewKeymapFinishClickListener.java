/*
 * Click listener that finishes the NewKeymapActivity it was created for, whichever view triggered
 * it.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class NewKeymapFinishClickListener implements View.OnClickListener {
  private final NewKeymapActivity activity;

  private NewKeymapFinishClickListener(NewKeymapActivity activity) {
    this.activity = activity;
  }

  /**
   * A new instance is made on each call.
   */
  public static View.OnClickListener create(NewKeymapActivity activity) {
    return new NewKeymapFinishClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
