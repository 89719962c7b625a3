package com.appbrain.tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the SDK's preferences, which hold its stored
 * state and the settings the AppBrain server would send. The stand-in server sends no settings, so
 * {@link #version} stays 0 and every setting reads as its default.
 */
public final class AppPrefs {
    private static volatile AppPrefs instance;

    /** Version of the server's settings; 0 = none received. */
    public final long version;
    public final SharedPreferences prefs;

    private AppPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.version = 0;
    }

    /** Called by {@code AppBrain.init}: binds the preferences to the app. */
    public static void init(Context context) {
        instance = new AppPrefs(context.getSharedPreferences("ab_sdk_pref", Context.MODE_PRIVATE));
    }

    public static AppPrefs getInstance() {
        AppPrefs prefs = instance;
        if (prefs == null) {
            throw new IllegalStateException("AppBrain.init(Context) has not been called");
        }
        return prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** Adds one to an int preference. */
    public synchronized void increment(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
