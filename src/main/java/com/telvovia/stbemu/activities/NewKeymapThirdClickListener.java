package com.telvovia.stbemu.activities;

import android.view.View;

/**
 * Routes a click on the delete button to deleting the entry on the new-keymap screen.
 */
final class NewKeymapThirdClickListener implements View.OnClickListener {
  private final NewKeymapActivity activity;

  private NewKeymapThirdClickListener(NewKeymapActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(NewKeymapActivity activity) {
    return new NewKeymapThirdClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    NewKeymapActivity.deleteEntry(activity);
  }
}
