package com.telvovia.stbemu.activities;

import android.view.View;

/**
 * Routes a click on the save button to saving the entry on the new-keymap screen.
 */
final class NewKeymapFirstClickListener implements View.OnClickListener {
  private final NewKeymapActivity activity;

  private NewKeymapFirstClickListener(NewKeymapActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(NewKeymapActivity activity) {
    return new NewKeymapFirstClickListener(activity);
  }

  @Override
  public final void onClick(View view) {
    NewKeymapActivity.saveEntry(activity);
  }
}
