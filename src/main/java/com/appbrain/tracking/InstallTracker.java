package com.appbrain.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.appbrain.h.EventProto.EventType;
import com.appbrain.proto.TrackingProtos.InstallRecord;
import com.appbrain.util.Checks;
import com.appbrain.util.MainThread;
import com.appbrain.util.PackageUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class that tracks install states.
 */
abstract class InstallTracker {
  private static final String TAG = InstallTracker.class.getSimpleName();

  /**
   * Answers install checks for one pass of checkInstalls. It is built fresh each pass, so the full
   * package list is never reused across passes.
   */
  private static final class InstalledPackages {
    private final boolean useQuickCheck;
    private final Context context;
    /**
     * Lazily filled set of all installed package names; only used when the
     * quick check is disabled. Null until first needed.
     */
    private Set<String> installedNames;

    private InstalledPackages(Context context) {
      this.context = context;
      // The "instpa" preference chooses a per-package lookup (1, the default) over loading the
      // full installed list once.
      useQuickCheck = AppPrefs.getInstance().getInt("instpa", 1) == 1;
    }

    private boolean isInstalled(String packageName) {
      if (useQuickCheck) {
        return PackageUtil.isInstalled(context, packageName);
      }
      if (installedNames == null) {
        List<PackageInfo> installedPackages = PackageUtil.getInstalledPackages(context, 10 * 1000);
        installedNames = new HashSet<String>(installedPackages.size());
        for (PackageInfo packageInfo : installedPackages) {
          installedNames.add(packageInfo.packageName);
        }
      }
      return installedNames.contains(packageName);
    }
  }

  /**
   * The map used to store the ongoing timings of all clicks. The keys represent
   * the package names of the clicked apps and the values the installation state
   * of the apps.
   */
  final Map<String, InstallRecord> installs = new PrefsStorage.PrefsMap(
      "InstallTrackingMap", InstallRecord.codec());

  /*
   * Checks if any app install changed and sends corresponding events. Returns
   * the delay for the next check, or -1 if no further checking necessary.
   */
  final long checkInstalls(final Context context) {
    long startTime = System.currentTimeMillis();
    final SharedPreferences prefs = AppPrefs.getInstance().prefs;
    // Runs once: the flag is set only after every old event key has been moved or removed.
    if (!prefs.getBoolean("converted_old_app_events", false)) {
      for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
        String key = entry.getKey();
        boolean oldEventKey = false;
        for (EventType t : new EventType[] {
            EventType.CLICK, EventType.INSTALL, EventType.UNINSTALL, EventType.FINAL_CHECK,
            EventType.INVALID_URL }) {
          if (key.startsWith(t.toString())) {
            oldEventKey = true;
            break;
          }
        }
        if (oldEventKey) {
          Object value = entry.getValue();
          if (key.startsWith(EventType.CLICK.toString()) && value instanceof String) {
            InstallRecord record = null;
            try {
              record = InstallRecord.parseFrom(Base64.decode((String) value, Base64.DEFAULT));
            } catch (Exception e) {
              // If we can't parse it, we can just remove it, there is no chance
              // to fix it anyway.
            }
            if (record != null && record.hasApp()) {
              String packageName = record.getApp().getPackageName();
              // The old key was the CLICK prefix followed by the package name. Records whose key
              // does not match are dropped.
              if (key.substring(EventType.CLICK.toString().length()).equals(packageName)) {
                // Only statuses 0 (clicked), 1 (installed) and 2 (uninstalled) carry over to the
                // new map. Any other status is discarded.
                if (record.hasStatus() && (record.getStatus() == 0 || record.getStatus() == 1
                    || record.getStatus() == 2)) {
                  installs.put(packageName, InstallRecord.newBuilder()
                      .setStatus(record.getStatus()).setSource(record.getApp().getSource())
                      .setCampaign(record.getApp().getCampaign())
                      .setTrackingData(record.getApp().getTrackingData()).build());
                }
              } else {
                String msg =
                    "Old SendAppEvent key doesn't match package: " + key + ", " + packageName;
                new IllegalStateException(msg);
              }
            }
          }
          // Every old event key is removed, including ones that failed to parse or were not
          // carried over.
          prefs.edit().remove(key).apply();
        }
      }
      prefs.edit().putBoolean("converted_old_app_events", true).apply();
    }
    Checks.check(System.currentTimeMillis() - startTime < 60 * 1000,
        "convertOldEvents took a long time");

    startTime = System.currentTimeMillis();

    // The delay for the next iteration of this method.
    long retMsec = Long.MAX_VALUE;

    InstalledPackages installedPackages = new InstalledPackages(context);

    // Make a copy of the map entries so that we can alter the map.
    Set<Map.Entry<String, InstallRecord>> entrySet =
        new HashSet<Map.Entry<String, InstallRecord>>(installs.entrySet());
    for (Map.Entry<String, InstallRecord> entry : entrySet) {
      final String packageName = entry.getKey();
      InstallRecord value = entry.getValue();
      long timeSinceClick = startTime - value.getClickTime();
      // Just in case the clock moves back in time
      if (timeSinceClick < 0) {
        timeSinceClick = 0;
        // Resets the click time to now so later passes measure time from a sane value rather than
        // a future one.
        value = value.toBuilder().setClickTime(startTime).build();
        installs.put(packageName, value);
      }
      final int status = value.getStatus();
      // Status moves 0 -> 1 on install and 1 -> 2 on uninstall. It never goes back from 2, so a
      // reinstall after an uninstall is not reported.
      if (status == 0 && installedPackages.isInstalled(packageName)) {
        sendEventWithTiming(packageName, EventType.INSTALL, value.getData(),
            value.getClickTime(), timeSinceClick, true);
        value = value.toBuilder().setStatus(1).build();
        installs.put(packageName, value);

        AppPrefs appPrefs = AppPrefs.getInstance();
        appPrefs.increment("ow_inst");
        if (TextUtils.equals(Extras.get(value.getExtras(), "as"), "1")) {
          long aSMaxMsec = appPrefs.getInt("asmd", 900) * 1000L;
          long aSMinMsec = appPrefs.getInt("asmind", 60) * 1000L;
          // Reports only if the install came within "asmd" seconds (default 900) of the click, and
          // no sooner than "asmind" seconds (default 60) after it. Example: an install seen 20 s
          // after the click is reported 40 s from now.
          if (timeSinceClick < aSMaxMsec) {
            long delay = aSMinMsec - timeSinceClick;
            if (delay <= 0) {
              PackageUtil.reportInstall(context, packageName);
            } else {
              // Otherwise run it delay msecs from now.
              MainThread.postDelayed(new Runnable() {
                @Override
                public void run() {
                  PackageUtil.reportInstall(context, packageName);
                }
              }, delay);
            }
          }
        }
      } else if (status == 1 && !installedPackages.isInstalled(packageName)) {
        sendEventWithTiming(packageName, EventType.UNINSTALL, value.getData(),
            value.getClickTime(), timeSinceClick, false);
        value = value.toBuilder().setStatus(2).build();
        installs.put(packageName, value);
      }

      long nextDelay;
      // The check interval grows with the age of the click. The shortest interval among all
      // tracked apps decides the next run.
      if (timeSinceClick < 1000 * 60 * 5) {
        // For 5 minutes just check every 30 seconds
        nextDelay = 1000 * 30;
      } else if (timeSinceClick < 1000 * 60 * 15) {
        // For 15 minutes check every 2 minutes
        nextDelay = 1000 * 120;
      } else if (timeSinceClick < 1000 * 60 * 60) {
        // For 1 hour check every 5 minutes
        nextDelay = 1000 * 60 * 5;
      } else if (timeSinceClick < 1000 * 60 * 60 * 26) {
        // For 26 hours check every 30 minutes
        nextDelay = 1000 * 60 * 30;
      } else {
        // After that, just send a final check
        sendEventWithTiming(packageName, EventType.FINAL_CHECK, value.getData(),
            value.getClickTime(), timeSinceClick, installedPackages.isInstalled(packageName));
        installs.remove(packageName);
        nextDelay = Long.MAX_VALUE;
      }

      retMsec = Math.min(retMsec, nextDelay);
    }
    Checks.check(System.currentTimeMillis() - startTime < 60 * 1000,
        "checkInstallChanges took a long time, checkInstallStatusPerApp: "
            + installedPackages.useQuickCheck);

    // -1 means that no further checks are needed
    return retMsec == Long.MAX_VALUE ? -1 : retMsec;
  }

  /*
   * @param timeSinceClick : In msecs
   */
  private void sendEventWithTiming(String packageName, EventType status, String data,
      long clickTime, long timeSinceClick, boolean historic) {
    // Both values are sent in whole seconds and truncated, for example a clickTime of 1500 ms is
    // sent as time=1.
    sendEvent(packageName, status, data, "time=" + (clickTime / 1000) + "&delta="
        + (timeSinceClick / 1000), historic);
  }

  abstract void sendEvent(String packageName, EventType status, String data, String extraTracking,
      boolean historic);
}
