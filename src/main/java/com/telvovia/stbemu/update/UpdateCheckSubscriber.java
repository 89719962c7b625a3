package com.telvovia.stbemu.update;

import b.b.h_2;
import b.b.i_2;

import com.telvovia.stbemu.update.model.VersionResponse;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.security.SettingsManager;

import java.io.IOException;

import timber.log.Timber;

final class UpdateCheckSubscriber implements i_2 {
  private final AppUpdater updater;
  private final DBUpdate updateInfo;

  @Override
  public final void a(h_2 subscriber) throws IOException {
    final AppUpdater updater = this.updater;
    final DBUpdate global = updateInfo;
    if (!subscriber.b()) {
      if (global != null) {
        Timber.d("update: %s, %d, %s", global.flavor, global.version_id,
            global.version_name);
        SettingsManager.getInstance()
            .getUpdateSettings()
            .last_check_timestamp = System.currentTimeMillis();
        final VersionResponse response =
            updater.service.getUpdateUrl(global.hash).execute().body();
        boolean whiteError =
            (Boolean) com.b.a.d_2.b(response)
                .a(ResultFieldMapper.getInstance())
                .a(InnerFieldMapper.getInstance())
                .a(StringIsNullFunction.getInstance())
                .c(false);
        if (whiteError) {
          Timber.w("Cannot get update URL!");
        } else if (response != null && response.data != null) {
          subscriber.a(response.data.url);
        }
        subscriber.m_();
      }
    }
  }

  UpdateCheckSubscriber(AppUpdater updater, DBUpdate updateInfo) {
    this.updater = updater;
    this.updateInfo = updateInfo;
  }
}
