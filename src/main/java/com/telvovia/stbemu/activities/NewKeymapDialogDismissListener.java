/*
 * Dialog button handler that passes the AlertDialog captured at creation, rather than the
 * DialogInterface the click came from, to NewKeymapActivity.dismissDeleteDialog.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

final class NewKeymapDialogDismissListener implements DialogInterface.OnClickListener {
  private final AlertDialog dialog;

  private NewKeymapDialogDismissListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public static DialogInterface.OnClickListener create(AlertDialog dialog) {
    return new NewKeymapDialogDismissListener(dialog);
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The clicked button id is ignored.
    NewKeymapActivity.dismissDeleteDialog(dialog);
  }
}
