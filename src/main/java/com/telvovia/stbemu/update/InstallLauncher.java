/*
 * Completion callback for the download: it closes the progress dialog and starts the system
 * package installer on the APK at apkPath, using the application context.
 */
package com.telvovia.stbemu.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import io.reactivex.functions.Action;
import java.io.File;

import timber.log.Timber;

final class InstallLauncher implements Action {

  private final AppUpdater updater;
  private final ProgressDialog dialog;
  private final Context context;
  private final String apkPath;

  @Override
  public final void run() {
    // close dialog and launch installer
    Timber.d("Download finished");
    dialog.dismiss();
    Intent install = new Intent(Intent.ACTION_VIEW);
    // NEW_TASK is required because the activity is started from the application context rather
    // than from an Activity.
    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    final File apk =
        new File(apkPath);
    Uri next = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
        FileProvider.getUriForFile(context, "com.ok2.store.is.the.best.provider", apk) :
        Uri.fromFile(apk);
    install.setDataAndType(next, "application/vnd.android.package-archive");
    // grant read permission on the file URI to the installer
    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    context.getApplicationContext().startActivity(install);
  }

  InstallLauncher(AppUpdater updater,
                  ProgressDialog dialog,
                  Context context,
                  String apkPath) {
    this.updater = updater;
    this.dialog = dialog;
    this.context = context;
    this.apkPath = apkPath;
  }
}
