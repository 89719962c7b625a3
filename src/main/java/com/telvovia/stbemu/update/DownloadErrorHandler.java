/*
 * Error callback for the update download: it logs the Throwable, deletes a partly written APK at
 * the given path if one exists, and dismisses the progress dialog.
 */
package com.telvovia.stbemu.update;

import android.app.ProgressDialog;

import io.reactivex.functions.Consumer;
import java.io.File;

import timber.log.Timber;

final class DownloadErrorHandler implements Consumer {

  private final String tempFilePath;
  private final ProgressDialog dialog;

  @Override
  public final void accept(Object object) {
    // dismiss progress and delete file
    Timber.w((Throwable) object);
    File tempFile = new File(tempFilePath);
    if (tempFile.exists()) {
      // If the delete fails, this is only logged; the dialog is dismissed in either case.
      if (!tempFile.delete()) {
        Timber.w("Cannot delete temporary update file");
      }
    }
    dialog.dismiss();
  }

  DownloadErrorHandler(String tempFilePath,
                       ProgressDialog dialog) {
    this.tempFilePath = tempFilePath;
    this.dialog = dialog;
  }
}
