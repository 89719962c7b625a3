package com.appbrain;

import android.content.Context;

import com.appbrain.adloader.MediationConfigCache;
import com.appbrain.tracking.AppPrefs;

/**
 * Stand-in for the AppBrain SDK's entry point (the SDK is not served). {@link #init(Context)} binds the
 * SDK's preferences to the app and starts the mediation config cache; nothing else is started and no
 * server is contacted.
 */
public final class AppBrain {

    private AppBrain() {
    }

    public static void init(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        AppPrefs.init(appContext);
        MediationConfigCache.init(appContext);
    }
}
