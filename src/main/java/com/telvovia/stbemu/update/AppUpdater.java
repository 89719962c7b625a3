/*
 * Manages application updates around one APK path built from temp_dir_for_updates. The constructor
 * settles that folder and removes a stale APK, checkForUpdates returns a lazy check observable,
 * getNextCheckTime computes, stores and returns the next check time, and downloadUpdate streams
 * the download behind a ProgressDialog. Progress, errors and completion go to
 * DownloadStatusListener, DownloadErrorHandler and InstallLauncher on the main thread. An empty
 * folder setting makes downloadUpdate throw UpdateException.
 */
package com.telvovia.stbemu.update;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import b.b.g_2$1;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.update.model.UpdateResponse;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.database.DBUpdateSettings;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.util.FormatUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.ok2.store.is.the.best.R;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureDrop;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Application's update routines.
 */
public final class AppUpdater implements Recorder {

  AppUpdateService service;
  EntityStore repository;

  private DBSettings settings;

  public AppUpdater(AppUpdateService service,
                    EntityStore repository,
                    DBSettings settings) {
    this.service = service;
    this.repository = repository;
    this.settings = settings;
    // discover places where the system permits us to store online update file (if not set yet)
    String updatePath = settings.temp_dir_for_updates;
    // The search runs only when the setting is null or empty; a path that is already stored is
    // kept without being checked again.
    if (updatePath == null || updatePath.isEmpty()) {
      // Both candidates, with Downloads listed before the storage root, are filtered by
      // WritableDirectoryPredicate; path.c() then decides whether path.b() supplies the folder.
      com.b.a.d_2 path =
          com.b.a.e_2.a(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
              .getAbsoluteFile(), Environment.getExternalStorageDirectory().getAbsoluteFile())
              .a(WritableDirectoryPredicate.getInstance()).c();
      if (path.c()) {
        settings.temp_dir_for_updates = ((File) path.b()).getAbsolutePath();
      } else {
        // notify code that no place found to store apk file
        settings.temp_dir_for_updates = "";
      }
    }
    // clean temporary files (if any)
    Timber.d("cleanTemporaryData()");
    // Removes an APK left from an earlier run; if the delete fails, this is only logged and
    // construction continues.
    File updateFile = new File(getUpdateFilePath());
    if (updateFile.exists()) {
      if (updateFile.delete()) {
        Timber.d("Old update file deleted");
      } else {
        Timber.d("Cannot remote temporary apk file!");
      }
    }
  }

  /**
   * Gets absolute path to update APK file.
   *
   * @return update file path
   */
  final String getUpdateFilePath() {
    // The file name is fixed, so each folder holds only one update file; with an empty folder
    // setting, the result is the separator followed by that name.
    return settings.temp_dir_for_updates + File.separator + "com.ok2.store.is.the.best.apk";
  }

  /**
   * Checks for application updates.
   *
   * @return observable of {@link UpdateResponse} objects
   */
  @Override
  public final Observable<UpdateResponse> checkForUpdates() {
    Timber.d("checkUpdates()");

    final String platform;
    // The switch value is a constant, so platform is always "armeabi-v7a"; the other branches are
    // reached only if that literal changes.
    switch ("armv7") {
      case "armv7":
        platform = "armeabi-v7a";
        break;
      case "x86":
        platform = "x86";
        break;
      default:
        //support for non default "flavor"
        platform = "any";
        break;
    }

    Timber.d("Platform: %s, version code: %d, application id: %s",
        platform, 10100602, "com.ok2.store.is.the.best");
    // Observable.create defers the work, so nothing is checked until someone subscribes, and each
    // subscription runs a new UpdateChecker with this updater and the platform.
    return Observable.create(new UpdateChecker(this, platform));
  }

  /**
   * Schedules next check according to user settings.
   */
  @SuppressLint("SimpleDateFormat")
  @Override
  public final Calendar getNextCheckTime() {
    // This local shadows the settings field; the DBUpdateSettings from SettingsManager is the
    // object that is changed and saved at the end.
    DBUpdateSettings settings = SettingsManager.getInstance().getUpdateSettings();
    final Locale current = App.getAppResources().getConfiguration().locale;
    // Entries are compared with Calendar.DAY_OF_WEEK numbers, e.g. "2:6" for Monday and Friday; an
    // empty or non-numeric entry makes Integer.parseInt throw NumberFormatException.
    final String[] days = settings.days_to_install.split(":");

    // first parse time string back to Date instance
    final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
    // The zone's raw offset is 2 ms, so the parsed Date's millisecond value is the time of day
    // counted from midnight, less 2 ms: "02:30" gives 8,999,998.
    formatter.setTimeZone(new SimpleTimeZone(2, "UTC"));
    Date parsed;
    try {
      parsed = formatter.parse(settings.time_to_install);
    } catch (ParseException e) {
      Timber.w(e);
      parsed = new Date();
    }
    Timber.d("Parsed time " + parsed + ", ms " + parsed.getTime() + ", required " +
        settings.time_to_install);

    final Calendar now = Calendar.getInstance(current);
    int today = now.get(Calendar.DAY_OF_WEEK);
    final int todayIndex = today;
    // lets see next nearest day to schedule
    int diff = -1;
    for (String entry : days) {
      Timber.d("Check day " + entry);
      int dayIndex = Integer.parseInt(entry);
      // This is the number of days ahead to that weekday. On Wednesday (4), Monday (2) gives 5 and
      // Friday (6) gives 2, so diff ends at 2; ties keep the earlier entry.
      int currentDiff = (dayIndex - todayIndex + 7) % 7;
      if (diff < 0 || currentDiff < diff) {
        diff = currentDiff;
        Timber.d("next diff " + diff);
      }
    }
    // prevent negative diff value
    if (diff < 0) {
      diff = 7 + diff;
    }
    Timber.d("Diff: " + diff);
    final Calendar next = (Calendar) now.clone();
    next.add(Calendar.DAY_OF_WEEK, diff);
    next.set(Calendar.HOUR_OF_DAY, 0);
    next.set(Calendar.MINUTE, 0);
    next.set(Calendar.SECOND, 0);
    // Hours, minutes and seconds are cleared so that the parsed offset lands on that day's clock
    // time; the int cast is exact for any offset under a day.
    next.add(Calendar.MILLISECOND, (int) parsed.getTime());

    // compare with current
    if (next.getTimeInMillis() < System.currentTimeMillis()) {
      next.add(Calendar.DAY_OF_WEEK, 7);
    }
    // some debug logging
    Timber.d(
        "Scheduling at " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss z").format(next.getTime()));
    Timber.d("Time " + (int) parsed.getTime());
    settings.next_check_timestamp = next.getTimeInMillis();
    repository.update(settings);
    return next;
  }

  @Override
  public final void downloadUpdate(Context context, final long update_id)
      throws UpdateException {
    Timber.d("downloadUpdateWithProgress(%s, %d)", context, update_id);
    final DBUpdate info = repository.findById(DBUpdate.class, update_id);
    Timber.d("Downloading update %s", info);

    final String temp_dir_for_updates = settings.temp_dir_for_updates;
    // Without a folder from the constructor's search there is nowhere to write the APK, so the
    // call fails before any dialog or subscription is created.
    if (temp_dir_for_updates == null || temp_dir_for_updates.isEmpty()) {
      Timber.d("Temp folder is either NULL or not resolved");
      throw new UpdateException();
    }

    final String tempFilePath = getUpdateFilePath();
    final ProgressDialog dialog = new ProgressDialog(context);
    Observable source = Observable.just(repository).map(new UpdateEntityLoader(update_id))
        .subscribeOn(Schedulers.io())
        .flatMap(new UpdateObservableWrapper(this))
        .flatMap(new DownloadStarter(this));
    // pick the backpressure handling for the buffering strategy
    int strategy = b.b.a_2.BUFFER$2b037b2f;
    Flowable flowable = new FlowableFromObservable<>(source);
    // The strategy constant is looked up in the g_2$1.a table; case 3 keeps the flowable
    // unwrapped, and any unmatched value falls back to onBackpressureBuffer.
    switch (g_2$1.a[strategy - 1]) {
      case 1:
        flowable = RxJavaPlugins.onAssembly(new FlowableOnBackpressureDrop(flowable));
        break;
      case 2:
        flowable = RxJavaPlugins.onAssembly(new FlowableOnBackpressureLatest(flowable));
        break;
      case 3:
        break;
      case 4:
        flowable = RxJavaPlugins.onAssembly(new FlowableOnBackpressureError(flowable));
        break;
      default:
        flowable = flowable.onBackpressureBuffer();
        break;
    }
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = Schedulers.computation();
    ObjectHelper.requireNonNull(unit, "unit is null");
    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
    // Subscribing yields the Disposable that the cancel button needs, so it comes before the
    // dialog is configured; observeOn delivers progress, error and completion on the main thread
    // where the dialog lives.
    final Disposable subscription =
        RxJavaPlugins.onAssembly(new b.b.e.e.a.m(flowable, unit, scheduler))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DownloadStatusListener(dialog),
                new DownloadErrorHandler(tempFilePath, dialog),
                new InstallLauncher(this, dialog, context, tempFilePath),
                FlowableInternalHelper.RequestMax.INSTANCE);
    dialog.setTitle(R.string.downloading_update_title);
    dialog.setCancelable(true);
    dialog.setIndeterminate(false);
    dialog.setButton(DialogInterface.BUTTON_POSITIVE,
        context.getString(R.string.btn_cancel), CancelDownloadListener.create(subscription));
    Timber.d("Show progress dialog");
    dialog.show();
  }

  /**
   * A Recorder.DownloadProgress whose toString text, with byte counts formatted by
   * FormatUtils.formatSize, is what DownloadStatusListener writes into the dialog.
   */
  final class DownloadStatus implements Recorder.DownloadProgress {
    long downloadedBytes = 0;
    long totalBytes = 0;

    DownloadStatus(long downloadedBytes, long totalBytes) {
      this.downloadedBytes = downloadedBytes;
      this.totalBytes = totalBytes;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final String toString() {
      return String.format("Downloaded %1$s of %2$s",
          FormatUtils.formatSize(downloadedBytes),
          FormatUtils.formatSize(totalBytes));
    }
  }
}
