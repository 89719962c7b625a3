package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler; ignores which button was pressed and always deletes the entry.
 */
final class NewKeymapDialogClickListener implements DialogInterface.OnClickListener {
  private final NewKeymapActivity activity;

  private NewKeymapDialogClickListener(NewKeymapActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(NewKeymapActivity activity) {
    return new NewKeymapDialogClickListener(activity);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    NewKeymapActivity.confirmDelete(activity);
  }
}
