package com.telvovia.stbemu.activities;

import android.view.View;

/**
 * Routes a click on the reset button to resetting the entry on the new-keymap screen.
 */
final class NewKeymapSecondClickListener implements View.OnClickListener {
  private final NewKeymapActivity activity;

  private NewKeymapSecondClickListener(NewKeymapActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(NewKeymapActivity activity) {
    return new NewKeymapSecondClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    NewKeymapActivity.resetEntry(activity);
  }
}
