package com.appbrain.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in of the AppBrain SDK (not served): questions about installed apps, asked of the
 * package manager.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * All installed packages, or an empty list if the package manager fails. The stand-in asks
     * directly and does not enforce {@code timeoutMs}.
     */
    public static List<PackageInfo> getInstalledPackages(Context context, int timeoutMs) {
        try {
            return context.getPackageManager().getInstalledPackages(0);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Reports an attributed install to the ad service. The stand-in has no ad service, so nothing is
     * sent.
     */
    public static void reportInstall(Context context, String packageName) {
    }
}
