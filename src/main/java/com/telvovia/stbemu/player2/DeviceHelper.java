/*
 * Static helpers used without instances: holding a Wi-Fi multicast lock in one shared field,
 * measuring the default display, and splitting a language code into language and country.
 */
package com.telvovia.stbemu.player2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

import timber.log.Timber;

public class DeviceHelper {
    private static final String TAG = DeviceHelper.class.getName();
    private static WifiManager.MulticastLock multicastLock = null;

    public static void acquireMulticastLock(Context context) {
        // A new lock is created only when none exists or the stored one is not held, so a call
        // made while the lock is held returns at once.
        if (multicastLock == null || !multicastLock.isHeld()) {
            WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
            DeviceHelper.multicastLock = wifiManager.createMulticastLock("StbEmu MultiCast Lock");
            // With reference counting each acquire needs a matching release, and
            // releaseMulticastLock releases only once per call.
            DeviceHelper.multicastLock.setReferenceCounted(true);
            DeviceHelper.multicastLock.acquire();
            Log.i(TAG, "Wi-Fi MultiCast Locked: " + DeviceHelper.multicastLock.isHeld());
            try {
                // The calling thread blocks for 500 ms after acquiring; an interrupt cuts the wait
                // short and is only printed.
                Thread.sleep(500);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static void releaseMulticastLock() {
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

    static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
        boolean old = false;
        try {
            // getRealMetrics is missing on older platforms, where NoSuchMethodError switches to
            // getMetrics below.
            display.getRealMetrics(displayMetrics);
            Timber.d("Real display metrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);
        }
        catch (NoSuchMethodError e) {
            old = true;
        }
        if (old) {
            display.getMetrics(displayMetrics);
            Timber.d("Simple display metrics: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);
        }
        DisplayMetrics compareMetrics = new DisplayMetrics();
        display.getMetrics(compareMetrics);
        Timber.d("Compare display metrics: " + compareMetrics.widthPixels + "x" + compareMetrics.heightPixels);
        // The measurement that is larger in either dimension wins: real 1280x720 against compare
        // 1280x800 returns compare, while equal sizes return the first result.
        if (compareMetrics.widthPixels > displayMetrics.widthPixels || compareMetrics.heightPixels > displayMetrics.heightPixels) {
            return compareMetrics;
        }
        return displayMetrics;
    }

    public static String[] parseLocale(String languageCode) {
        try {
            // A null code throws NullPointerException here and yields two "unknown" entries; the
            // one-argument constructor sets no country, and getLanguage lowercases the code.
            Locale locale = new Locale(languageCode);
            return new String[]{locale.getLanguage(), locale.getCountry()};
        }
        catch (NullPointerException e) {
            String fallback = "unknown";
            return new String[]{fallback, fallback};
        }
    }
}
