/*
 * Cancel-button handler that disposes the download Disposable it was built with, then closes the
 * clicked dialog; instances come only from create.
 */
package com.telvovia.stbemu.update;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

final class CancelDownloadListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // close dialog and cancel subscription
    Timber.d("Canceling downloading...");
    // Disposing first stops further progress callbacks from reaching a dialog that is about to
    // close.
    subscription.dispose();
    dialog.dismiss();
  }

  private final Disposable subscription;

  private CancelDownloadListener(Disposable subscription) {
    this.subscription = subscription;
  }

  public static DialogInterface.OnClickListener create(
      Disposable subscription) {
    return new CancelDownloadListener(subscription);
  }
}
