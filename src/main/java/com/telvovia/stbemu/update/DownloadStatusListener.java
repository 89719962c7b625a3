package com.telvovia.stbemu.update;

import android.app.ProgressDialog;

import com.telvovia.stbemu.player.ui.Recorder;

import timber.log.Timber;

final class DownloadStatusListener implements b.b.d.e_2 {

  private final ProgressDialog dialog;

  @Override
  public final void a(Object object) {
    Recorder.DownloadProgress download = (Recorder.DownloadProgress) object;
    Timber.d("Download status: " + download);
    dialog.setMessage(download.toString());
  }

  DownloadStatusListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }
}
