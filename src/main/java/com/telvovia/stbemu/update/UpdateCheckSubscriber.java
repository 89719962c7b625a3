/*
 * On subscription, emits the download URL for one DBUpdate: it records the check time, asks the
 * update service for the URL by the update's hash, and emits response.data.url unless an error is
 * signalled. Nothing is emitted, not even completion, if the subscriber is already disposed or
 * updateInfo is null.
 */
package com.telvovia.stbemu.update;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.telvovia.stbemu.update.model.VersionResponse;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.security.SettingsManager;

import java.io.IOException;

import timber.log.Timber;

final class UpdateCheckSubscriber implements ObservableOnSubscribe {
  private final AppUpdater updater;
  private final DBUpdate updateInfo;

  @Override
  public final void subscribe(ObservableEmitter subscriber) throws IOException {
    final AppUpdater updater = this.updater;
    final DBUpdate global = updateInfo;
    if (!subscriber.isDisposed()) {
      if (global != null) {
        Timber.d("update: %s, %d, %s", global.flavor, global.version_id,
            global.version_name);
        SettingsManager.getInstance()
            .getUpdateSettings()
            .last_check_timestamp = System.currentTimeMillis();
        // execute() runs the request synchronously on the subscribing thread and may throw
        // IOException, which Observable.create passes on as an error.
        final VersionResponse response =
            updater.service.getUpdateUrl(global.hash).execute().body();
        boolean whiteError =
            (Boolean) com.b.a.d_2.b(response)
                .a(ResultFieldMapper.getInstance())
                .a(InnerFieldMapper.getInstance())
                .a(StringIsNullFunction.getInstance())
                .c(false);
        // On error only a warning is logged; a missing response or data emits nothing, yet
        // onComplete still follows in every case.
        if (whiteError) {
          Timber.w("Cannot get update URL!");
        } else if (response != null && response.data != null) {
          subscriber.onNext(response.data.url);
        }
        subscriber.onComplete();
      }
    }
  }

  UpdateCheckSubscriber(AppUpdater updater, DBUpdate updateInfo) {
    this.updater = updater;
    this.updateInfo = updateInfo;
  }
}
