/*
 * Progress callback that casts each item to Recorder.DownloadProgress, logs it and writes its
 * toString text into the progress dialog's message.
 */
package com.telvovia.stbemu.update;

import android.app.ProgressDialog;

import com.telvovia.stbemu.player.ui.Recorder;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class DownloadStatusListener implements Consumer {

  private final ProgressDialog dialog;

  @Override
  public final void accept(Object object) {
    Recorder.DownloadProgress download = (Recorder.DownloadProgress) object;
    Timber.d("Download status: " + download);
    dialog.setMessage(download.toString());
  }

  DownloadStatusListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }
}
