package com.telvovia.stbemu.update;

import android.content.DialogInterface;

import timber.log.Timber;

final class CancelDownloadListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // close dialog and cancel subscription
    Timber.d("Canceling downloading...");
    subscription.a();
    dialog.dismiss();
  }

  private final b.b.b.b_2 subscription;

  private CancelDownloadListener(b.b.b.b_2 subscription) {
    this.subscription = subscription;
  }

  public static DialogInterface.OnClickListener create(
      b.b.b.b_2 subscription) {
    return new CancelDownloadListener(subscription);
  }
}
